/*
 * A ResultAdapter subclass that adds no members and behaves exactly as ResultAdapter does.
 */
package unnamed;

public class PackagedSamplesFolder extends ResultAdapter {}

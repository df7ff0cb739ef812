/*
 * A ResultAdapter subclass that adds no members of its own.
 */
package unnamed;

public class FolderResult extends ResultAdapter {}

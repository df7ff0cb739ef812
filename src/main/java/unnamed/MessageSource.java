/*
 * Reports the number of messages it currently holds, as an int.
 */
package unnamed;

public interface MessageSource {
  int getMessageCount();
}

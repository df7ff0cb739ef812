/*
 * Abstract exception whose message is built on demand from the arguments the subclass supplies. It
 * can be made with or without a cause.
 */
package unnamed;

/** An exception whose message is its localized text filled with the subclass's arguments. */
public abstract class LocalizedMessageException extends Exception {
  protected LocalizedMessageException() {}

  protected LocalizedMessageException(Throwable cause) {
    super(cause);
  }

  /** The arguments of the localized text, in order. */
  protected abstract Object[] getMessageArguments();

  /** The text has no translations in the program, so it is the arguments in order. */
  @Override
  public String getMessage() {
    StringBuilder text = new StringBuilder();
    for (Object argument : getMessageArguments()) {
      // Joins arguments with single spaces, so "a" and 3 give "a 3". A leading empty string leaves
      // the text empty, so "" and "b" give "b". An empty array gives "".
      text.append(text.length() == 0 ? "" : " ").append(argument);
    }
    return text.toString();
  }
}

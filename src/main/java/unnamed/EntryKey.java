package unnamed;

/** The key of a rule entry; keys are compared with equals. */
public interface EntryKey {}

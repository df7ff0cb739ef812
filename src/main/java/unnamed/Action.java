package unnamed;

/** A user action (its members come with the toolkit). */
public class Action {}

package unnamed;

/** The library's queue of background tasks. */
public class TaskQueue {}

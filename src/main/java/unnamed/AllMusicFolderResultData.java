/*
 * A result data type that adds nothing to ResultAdapter.
 */
package unnamed;

public class AllMusicFolderResultData extends ResultAdapter {}

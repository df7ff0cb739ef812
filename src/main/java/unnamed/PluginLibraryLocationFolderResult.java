package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

import java.util.List;

public class PluginLibraryLocationFolderResult extends ResultBase {

    /**
     * The one shared instance; the private constructor stops any other from being made.
     */
    public static final PluginLibraryLocationFolderResult INSTANCE = new PluginLibraryLocationFolderResult();

    private PluginLibraryLocationFolderResult() {
        super("plugin_library_location_folder_result", 1331);
    }

    @Override
    public void reloadList() {
        // Reloading always hands populate the shared empty list, so a reload leaves this result
        // with no entries.
        populate(ResultBase.EMPTY_LIST);
    }

    @Override
    protected void populate(List list) {
        super.populate(list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getResultType() {
        return FolderResult.class;
    }

    protected FolderResult createResult() {
        return new FolderResult();
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    protected ResultAdapter createAdapter() {
        // Each call builds a new FolderResult, which serves as both the adapter and the task.
        return createResult();
    }

    @Override
    protected ChainNodeSettings createTask() {
        return createResult();
    }
}

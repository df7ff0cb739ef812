/*
 * Eagerly created singleton descriptor for FolderResult values, registered with a fixed name and
 * numeric id, whose superclass is the shared ResultClassDescriptor instance.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

import java.util.List;

public class PluginLibraryLocationFolderResult extends ResultClassDescriptor {

    public static final PluginLibraryLocationFolderResult INSTANCE = new PluginLibraryLocationFolderResult();

    private PluginLibraryLocationFolderResult() {
        super("plugin_library_location_folder_result", 1331);
    }

    @Override
    public void initialize() {
        setSuperclass(ResultClassDescriptor.INSTANCE);
    }

    @Override
    protected void registerProperties(List list) {
        super.registerProperties(list);
    }

    @Override
    public void completeInitialization() {
        super.completeInitialization();
    }

    @Override
    public Class getValueClass() {
        return FolderResult.class;
    }

    /**
     * Both createAdapter and createObject call this factory, so each gets a new FolderResult, and
     * an override here changes both.
     */
    protected FolderResult createResult() {
        return new FolderResult();
    }

    @Override
    public boolean isSearchable() {
        // Returns false, so this result kind is not searchable.
        return false;
    }

    @Override
    protected ResultAdapter createAdapter() {
        return createResult();
    }

    @Override
    protected ChainNodeSettings createObject() {
        return createResult();
    }
}

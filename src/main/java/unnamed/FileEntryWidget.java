/*
 * Supplies a single widget descriptor whose value class is FileEntryPanel and which registers only
 * the default property items. Public accessors take their panel from getPanel, while the protected
 * factories build a fresh one through createPanel.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import java.util.List;

public class FileEntryWidget extends ViewComponentInfo {
   /**
    * This is the only instance, since the constructor is private.
    */
   public static final FileEntryWidget INSTANCE = new FileEntryWidget();
   
    private FileEntryWidget() {
        super("file_entry_widget", 2242);
    }

    @Override
    public void registerProperties() {
        // Passes the inherited default list to the overload below, which forwards it unchanged to
        // the superclass.
        registerProperties(DEFAULT_ITEMS);
    }

    @Override
    protected void registerProperties(List items) {

        super.registerProperties(items);
    }

    @Override
    public void completeInitialization() {
        super.completeInitialization();
    }

    @Override
    public Class getValueClass() {
        return FileEntryPanel.class;
    }
    
    /**
     * Builds a new panel on every call, and both protected factory methods below rely on it.
     */
    protected FileEntryPanel createPanel() {
        return new FileEntryPanel();
    }

    @Override
    public boolean isCacheable() {
      // Reports that this descriptor may be cached.
      return true;
    }
    
    /**
     * Returns the shared panel, so createView and getSettings hand out one object, while
     * createViewComponent and createObject build a new panel on each call.
     */
    public FileEntryPanel getPanel() {
        return FileEntryPanel.getInstance();
    }
    
    @Override
    public ViewComponent createView() {
        return getPanel();
    }

    @Override
    protected ViewComponent createViewComponent() {
        return createPanel();
    }

    @Override
    public ChainNodeSettings getSettings() {
        return getPanel();
    }

    @Override
    protected ChainNodeSettings createObject() {
        return createPanel();
    }
}

package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.util.UUID;

/**
 * A native item that reads its UUID while loading and then uses it for identity, for the package
 * check and for view creation. onCreate reads the body, and onLoad reads the UUID, each after the
 * parent's hook has run. Until onLoad runs, the UUID is null, so both UUID getters return null.
 */
public class UuidBackedItem extends NativeItem implements UuidSource, PackageAware {
    private UUID uuid;

    public UuidBackedItem(final ItemRegistry registry, final NativeMemoryBlock nativeMemoryBlock) {
        super(registry, nativeMemoryBlock);
    }

    @Override
    public UUID getUuid() {
        return this.uuid;
    }

    public UUID getIdentifier() {
        return this.uuid;
    }

    @Override
    public boolean isPackaged() {
        // Passes the current UUID, which is still null if onLoad has not run.
        return com.drarovan.flt.packaging.core.PackageRegistry.containsPackage(this.uuid);
    }

    @Override
    protected void onCreate() throws ItemLoadException {
        super.onCreate();
        this.readBody();
    }

    @Override
    protected void onLoad() throws ItemLoadException {
        super.onLoad();
        // The parent's load step runs before the UUID is read.
        this.uuid = this.readUuid();
    }

    @Override
    protected ItemView createView(final TaskDelegate taskDelegate, final String s, final String s2) {
        // The view receives the registry, this item's UUID, its item id and its version, along
        // with the delegate and the two strings.
        return ItemViews.create(taskDelegate, s, s2, this.getRegistry(), this.uuid, this.getItemId(), this.getItemVersion());
    }
}

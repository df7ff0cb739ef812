package unnamed;

/** Runs a reload on its owner. */
class ReloadRunnable implements Runnable {

    final ReloadController owner;

    ReloadRunnable(ReloadController owner) {
        this.owner = owner;
    }

    // Runnable implementation

    /** {@inheritDoc} */
    @Override
    public void run() {
        // Each run calls reload once on the same owner.
        owner.reload();
    }
}

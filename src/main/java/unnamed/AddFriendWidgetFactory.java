package unnamed;

/**
 * Builds one list row per friend entry: a label for the entry's user, a stretch, and an add-friend
 * button. The button's action is given this factory and the entry.
 */
class AddFriendWidgetFactory implements ListWidgetFactory {
    final FriendListView factoryOwner;

    AddFriendWidgetFactory(final FriendListView factoryOwner) {
        this.factoryOwner = factoryOwner;
    }

    public EntityRef buildWidget(FriendEntry entry) {
        final EntityRef label = UserWidgets.createLabel(entry.getUser());
        final Layout layout = Layout.create();
        layout.add(label);
        layout.addStretch();
        final Button button = Button.create();
        button.setIcon("add_friend.svg");
        button.setStyle(ButtonStyles.getDefault());
        layout.add(button);
        button.setAction(new AddFriendAction(this, entry));
        return layout;
    }

    @Override
    public EntityRef createWidget(final Object o) {
        // Items that are not FriendEntry objects throw ClassCastException.
        return this.buildWidget((FriendEntry)o);
    }
}

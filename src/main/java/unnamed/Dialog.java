/*
 * Builds a dialog window whose content stacks a caller-filled panel above a row of standard
 * buttons, each of which closes the window with a DialogResult ordinal through closeWithResult.
 * create runs buildDialog, which lays out the panels, buttons, key bindings and dialog actions,
 * and then runs finishInitialization. Subclasses adjust the button row through layoutExtras and
 * layoutButtons, and show or hide buttons through the setShow* overrides, which read the show
 * flags inherited from WindowBase. onCloseRequest and the dialog actions read the same flags to
 * decide which result a close request or keypress produces.
 */
package unnamed;

import com.drarovan.windowing_system.ButtonOrder;

public class Dialog extends WindowBase {

    /**
     * Builds the widget tree before finishInitialization runs. The constructor is empty, so a
     * subclass with its own factory must make the same two calls in this order.
     */
    public static Dialog create() {
        final Dialog dialog = new Dialog();
        dialog.buildDialog();
        dialog.finishInitialization();
        assert Assertions.isValid(dialog.getRootWidget());
        return dialog;
    }

    /**
     * The outer panel holds contentPanel first and the button layout second; contentPanel stays
     * null until buildDialog assigns it.
     */
    private final Properties content = Properties.create();
    private Properties contentPanel;

    /**
     * Each button field is set by its create*Button method during layoutButtons. applySkin and the
     * setShow* overrides use these fields without null checks, so all eight must be created.
     */
    protected Button okButton;
    protected Button cancelButton;
    protected Button yesButton;
    protected Button noButton;
    protected Button applyButton;
    protected Button hideButton;
    protected Button closeButton;
    protected Button continueButton;

    protected Dialog() {
    }

    protected final void buildDialog() {
        super.initialize();
        prepare();
        contentPanel = Properties.create();
        contentPanel.setExpanding(true);
        final Layout layout = Layout.create(7);
        layout.setAlignment(0.5F);
        content.add((Component2) contentPanel);
        content.add((Component2) layout);

        layout.setHeight(getButtonHeight());
        layoutExtras(layout);
        // The stretch sits between anything layoutExtras added and the buttons, so the buttons are
        // pushed to the far end of the row.
        layout.addStretch();
        layoutButtons(layout);

        super.setContent((Component2) content);

        // Cancel goes through onCloseRequest, so the key gives the same result as closing the
        // window. OK, Yes and No act only while their button is shown.
        registerAction(DialogActions.CANCEL_DIALOG, this::onCloseRequest);

        registerAction(DialogActions.DIALOG_OK, () -> {
            if (showOkButton)
                onOk();
        });
        registerAction(DialogActions.DIALOG_YES, () -> {
            if (showYesButton)
                onYes();
        });
        registerAction(DialogActions.DIALOG_NO, () -> {
            if (showNoButton)
                onNo();
        });

        setTiming(new Timing(250L, 400L, 3000L));
    }

    @Override
    protected void applySkin(final Skin skin) {
        super.applySkin(skin);
        contentPanel.setStyle(skin.getContentStyle());
        content.setStyle(skin.getPanelStyle());
        // A null button skin leaves the buttons' current skins in place.
        final SkinElement audioPanelSkin = skin.getButtonSkin();
        if (audioPanelSkin != null) {
            okButton.setSkin((ButtonSkin) audioPanelSkin);
            cancelButton.setSkin((ButtonSkin) audioPanelSkin);
            yesButton.setSkin((ButtonSkin) audioPanelSkin);
            noButton.setSkin((ButtonSkin) audioPanelSkin);
            applyButton.setSkin((ButtonSkin) audioPanelSkin);
            hideButton.setSkin((ButtonSkin) audioPanelSkin);
            closeButton.setSkin((ButtonSkin) audioPanelSkin);
            continueButton.setSkin((ButtonSkin) audioPanelSkin);
        }
    }

    /**
     * The window content stays the panel that buildDialog passes straight to super.setContent;
     * callers add widgets with setContentWidget.
     */
    @Override
    public void setContent(final Component2 newContentPanel) {
        throw new IllegalStateException("Use setContentWidget() instead");
    }

    /**
     * Picks the first shown button in the order Cancel, No, OK, Close, Hide. For example, with
     * only Yes and No shown, closing yields NO. Apply, Yes and Continue are never chosen, and when
     * none of the five is shown the base class handles the request.
     */
    @Override
    public void onCloseRequest() {
        if (showCancelButton)
            onCancel();
        else if (showNoButton)
            onNo();
        else if (showOkButton)
            onOk();
        else if (showCloseButton)
            onClose();
        else if (showHideButton)
            onHide();
        else
            super.onCloseRequest();
    }

    /**
     * Each onX handler closes with the ordinal of its DialogResult constant; for example, onYes
     * passes 2.
     */
    public void onOk() {
        closeWithResult(DialogResult.OK.ordinal());
    }

    public void onCancel() {
        closeWithResult(DialogResult.CANCEL.ordinal());
    }

    public void onYes() {
        closeWithResult(DialogResult.YES.ordinal());
    }

    public void onNo() {
        closeWithResult(DialogResult.NO.ordinal());
    }

    public void onApply() {
        closeWithResult(DialogResult.APPLY.ordinal());
    }

    public void onHide() {
        closeWithResult(DialogResult.HIDE.ordinal());
    }

    public void onClose() {
        closeWithResult(DialogResult.CLOSE.ordinal());
    }

    public void onContinue() {
        closeWithResult(DialogResult.CONTINUE.ordinal());
    }

    /**
     * The platform button order decides the sequence. CANCEL_FIRST adds Cancel first and No before
     * Yes; otherwise OK leads and Cancel comes last. Both branches create all eight buttons.
     */
    protected void layoutButtons(final Layout layout) {
        if (getButtonOrder() == ButtonOrder.CANCEL_FIRST) {
            createCancelButton(layout);
            createOkButton(layout);
            createNoButton(layout);
            createYesButton(layout);
            createApplyButton(layout);
            createHideButton(layout);
            createContinueButton(layout);
            createCloseButton(layout);
        } else {
            createOkButton(layout);
            createYesButton(layout);
            createNoButton(layout);
            createApplyButton(layout);
            createHideButton(layout);
            createContinueButton(layout);
            createCloseButton(layout);
            createCancelButton(layout);
        }
    }

    /** Hook for subclasses to add widgets in front of the buttons. */
    protected void layoutExtras(final Layout layout) {
    }

    /**
     * Each create*Button builds a localized button, wires its click and key binding to the
     * matching onX, and appends it to the layout, so the call order sets its position.
     */
    protected void createCloseButton(final Layout layout) {
        closeButton = createButton(Localizer.translate("dialog.close"));
        closeButton.setAction(this::onClose);
        bindKey(closeButton.getKeyBinding(), getCloseKey());
        layout.add(closeButton);
    }

    protected void createHideButton(final Layout layout) {
        hideButton = createButton(Localizer.translate("dialog.hide"));
        hideButton.setAction(this::onHide);
        bindKey(hideButton.getKeyBinding(), getHideKey());
        layout.add(hideButton);
    }

    protected void createApplyButton(final Layout layout) {
        applyButton = createButton(Localizer.translate("dialog.apply"));
        applyButton.setAction(this::onApply);
        bindKey(applyButton.getKeyBinding(), getApplyKey());
        layout.add(applyButton);
    }

    protected void createNoButton(final Layout layout) {
        noButton = createButton(Localizer.translate("dialog.no"));
        noButton.setAction(this::onNo);
        bindKey(noButton.getKeyBinding(), getNoKey());
        layout.add(noButton);
    }

    protected void createYesButton(final Layout layout) {
        yesButton = createButton(Localizer.translate("dialog.yes"));
        yesButton.setAction(this::onYes);
        bindKey(yesButton.getKeyBinding(), getYesKey());
        // Only Yes takes its initial visibility from its flag here. The other buttons change
        // visibility only through the setShow* overrides.
        yesButton.setVisible(showYesButton);
        layout.add(yesButton);
    }

    protected void createCancelButton(final Layout layout) {
        cancelButton = createButton(Localizer.translate("dialog.cancel"));
        cancelButton.setAction((Runnable) this::onCancel);
        bindKey(cancelButton.getKeyBinding(), getCancelKey());
        layout.add(cancelButton);
    }

    protected void createOkButton(final Layout layout) {
        okButton = createButton(Localizer.translate("dialog.ok"));
        okButton.setAction(this::onOk);
        bindKey(okButton.getKeyBinding(), getOkKey());
        layout.add(okButton);
    }

    protected void createContinueButton(final Layout layout) {
        continueButton = createButton(Localizer.translate("dialog.continue"));
        continueButton.setAction(this::onContinue);
        bindKey(continueButton.getKeyBinding(), getContinueKey());
        layout.add(continueButton);
    }

    /**
     * When no skin is set yet, the button gets only style and height; applySkin assigns the button
     * skin later.
     */
    protected Button createButton(final String label) {
        final Button button = Button.create(label);
        button.setStyle(getButtonStyle());
        button.setHeight(getButtonHeight());

        final SkinElement audioPanelSkin = getSkin() != null ? getSkin().getButtonSkin() : null;
        if (audioPanelSkin != null)
            button.setSkin((ButtonSkin) audioPanelSkin);
        return button;
    }

    /**
     * Each setShow* override updates the inherited flag first and then copies it to the button, so
     * it must run after buildDialog has created the button.
     */
    @Override
    protected void setShowOkButton(final boolean enabled) {
        super.setShowOkButton(enabled);
        okButton.setVisible(showOkButton);
    }

    @Override
    protected void setShowCancelButton(final boolean enabled) {
        super.setShowCancelButton(enabled);
        cancelButton.setVisible(showCancelButton);
    }

    @Override
    protected void setShowYesButton(final boolean enabled) {
        super.setShowYesButton(enabled);
        yesButton.setVisible(showYesButton);
    }

    @Override
    protected void setShowNoButton(final boolean enabled) {
        super.setShowNoButton(enabled);
        noButton.setVisible(showNoButton);
    }

    @Override
    protected void setShowApplyButton(final boolean enabled) {
        super.setShowApplyButton(enabled);
        applyButton.setVisible(showApplyButton);
    }

    @Override
    protected void setShowCloseButton(final boolean show) {
        super.setShowCloseButton(show);
        closeButton.setVisible(showCloseButton);
    }

    @Override
    protected void setShowHideButton(final boolean enabled) {
        super.setShowHideButton(enabled);
        hideButton.setVisible(showHideButton);
    }

    @Override
    protected void setShowContinueButton(final boolean enabled) {
        super.setShowContinueButton(enabled);
        continueButton.setVisible(showContinueButton);

    }

    public void setContentWidget(final EntityRef widget) {
        // Adds the widget to contentPanel, which sits above the button row in content. Call this
        // only after buildDialog.
        contentPanel.add((Component2) widget);
    }

    /**
     * Returns the outer panel that holds both the content panel and the button row, not the panel
     * that setContentWidget fills.
     */
    @Override
    public EntityRef getContentWidget() {
        return content;
    }
}

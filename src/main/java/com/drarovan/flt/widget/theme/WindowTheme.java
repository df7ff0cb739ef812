package com.drarovan.flt.widget.theme;

import unnamed.Border;
import unnamed.Controller;
import unnamed.Edge;
import unnamed.EleventhRef;
import unnamed.FifteenthRef;
import unnamed.FourteenthRef;
import unnamed.FourthRef;
import unnamed.Header;
import unnamed.Layout;
import unnamed.Mode;
import unnamed.Port;
import unnamed.Relation;
import unnamed.Source;
import unnamed.TenthRef;
import unnamed.ThirteenthRef;
import unnamed.TwelfthRef;

/**
 * The default theme of the program's windows: a view, an element, a model binding and a slot
 * holder, each made by its descriptor's factory and filled in bulk with new values.
 */
public class WindowTheme {
  private final ThemeView view = (ThemeView) ThemeSchema.INSTANCE.newInstance();
  private final ThemeElement element = (ThemeElement) ThemeElementContext.INSTANCE.newInstance();
  private final ModelBinding binding = (ModelBinding) ModelBindingParams.INSTANCE.newInstance();
  private final SlotCore slots = (SlotCore) SlotContext.DEFAULT.newInstance();

  public WindowTheme() {
    view.init(new Relation(), new Relation(), new Relation(), new Relation(), new Relation(),
        new Relation(), new Controller(), new Relation(), new Relation(), new Relation(),
        new Relation(), new Relation(), new Relation(), new Relation(), new Relation(),
        new Relation(), new Relation(), new Relation(), new Relation(), new Relation(),
        new Relation(), new Relation(), new Relation(), new Controller(), new Layout());
    view.initialize();
    element.initialize(new Source(), new Relation(), new Source(), new Relation(), new Mode(),
        new Port(), new Port(), new Port(), new Port(), new Port(), new Header(), new Port(),
        new Port(), new Border(), new Controller(), new Controller(), new Edge(), new Edge(),
        new Port(), new Port());
    binding.initialize(new LinkNode(), new LinkNode(), new LinkNode(), new FourthRef(),
        new ValueNode(), new ValueNode(), new ValueNode(), new Relation(), new Controller(),
        new Relation(), new TenthRef(), new Relation(), new TwelfthRef(), new ThirteenthRef(),
        new FourteenthRef(), new FifteenthRef());
    slots.assignAll(new Relation(), new FourteenthRef(), new TenthRef(), new TenthRef(),
        new ThirteenthRef(), new ThirteenthRef(), new ThirteenthRef(), new ThirteenthRef(),
        new EleventhRef(), new EleventhRef(), new TwelfthRef(), new TwelfthRef(), new Relation(),
        new Relation(), new Relation(), new Relation());
  }

  public ThemeView getView() {
    return view;
  }

  public ThemeElement getElement() {
    return element;
  }

  public ModelBinding getBinding() {
    return binding;
  }

  public SlotCore getSlots() {
    return slots;
  }

  /** Closing the window disposes its theme. */
  public void dispose() {
    view.dispose();
    element.dispose();
    binding.dispose();
    slots.dispose();
  }
}

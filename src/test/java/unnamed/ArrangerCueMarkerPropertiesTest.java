/*
 * Tests the ArrangerCueMarkerProperties singleton descriptor: its five property ids, its
 * superclass and attribute, and how its id-keyed getters, setters and listener methods route. Ids
 * of its own fields go to ArrangerCueMarkerPropertiesData, and other known ids go to the
 * superclass. Asking for a field with the wrong value type throws IllegalArgumentException, and an
 * unknown id throws AssertionError.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.ChainNodeView;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ArrangerCueMarkerPropertiesTest {
  private final ArrangerCueMarkerProperties properties = ArrangerCueMarkerProperties.INSTANCE;

  @Test
  void initializesOnFirstUseUnderThePropertiesClassAndMakesNewData() {
    List<Integer> ids = new ArrayList<>();
    properties.getPropertyList().forEach(key -> ids.add(key.getId()));
    // The property list keeps this id order.
    assertEquals(List.of(3834, 4807, 7531, 7532, 7533), ids);
    assertSame(PropertiesClassDescriptor.INSTANCE, properties.getSuperclass());
    assertEquals(Boolean.TRUE, properties.getAttribute("not_engine"));
    // The items property is created once and then reused.
    assertSame(properties.getItemsProperty(), properties.getItemsProperty());
    assertNotSame(properties.newInstance(), properties.newInstance());
    assertTrue(properties.createPropertiesObject() instanceof ArrangerCueMarkerPropertiesData);
  }

  @Test
  void fieldIdsRouteToTheDataAndOtherIdsToTheSuperclass() {
    ArrangerCueMarkerPropertiesData data = (ArrangerCueMarkerPropertiesData) properties.newInstance();
    ChainNodeView node = data;
    List<Object> events = new ArrayList<>();
    ValueListener2 listener = e -> events.add(((ValueEvent) e).getNewValue());
    // String listeners watch 7531 and 3834, a boolean listener watches 4807 and a color listener
    // watches 7532; 7533 has none.
    properties.addStringListener(node, 7531, listener);
    properties.addStringListener(node, 3834, listener);
    properties.addBooleanListener((ParentNode) data, 4807, listener);
    properties.addColorListener(node, 7532, listener);
    // setStringField stores silently, while setStringValue and setStringProperty announce; the
    // events start with "value".
    properties.setStringField(node, 7531, "field");
    properties.setStringValue(node, 7531, "value");
    properties.setStringProperty(data, 7531, "property");
    properties.setStringValue(data, 3834, "inherited");
    properties.setBooleanProperty(node, 4807, true);
    RGBAColor red = new RGBAColor(1, 0, 0, 1);
    properties.setColorValue(node, 7532, red);
    // 7533 has no listener, so this write adds no event.
    properties.setBooleanField(node, 7533, true);
    assertEquals(List.of("value", "property", "inherited", true, red), events);
    // The same field reads the same whether the data is passed as ParentNode or as ChainNodeView,
    // both for its own id and for an inherited one.
    assertEquals("property", properties.getStringField((ParentNode) data, 7531));
    assertEquals("inherited", properties.getStringField((ParentNode) data, 3834));
    assertEquals("inherited", properties.getStringField(node, 3834));
    assertTrue(properties.getBooleanValue(node, 4807) && properties.getBooleanValue(node, 7533));
    assertEquals(red, properties.getColorValue(node, 7532));

    properties.removeStringListener(node, 7531, listener);
    // With the listener removed, "quiet" is stored and the count stays at 5.
    properties.setStringValue(node, 7531, "quiet");
    assertEquals(5, events.size());
    // 7532 holds a color, so reading it as a string throws IllegalArgumentException; id 0 is
    // unknown and throws AssertionError.
    assertThrows(IllegalArgumentException.class, () -> properties.getStringField(node, 7532));
    assertThrows(AssertionError.class, () -> properties.getStringField(node, 0));

    // The copy carries every value: 7531 as label, 7532 as color, 7533 as the color-mixed flag,
    // and 3834 and 4807 as the inherited text and flag.
    ArrangerCueMarkerPropertiesData copy = (ArrangerCueMarkerPropertiesData) properties.copy(data);
    assertEquals(List.of("quiet", red, true, "inherited", true), List.of(copy.getLabel(),
        copy.getColor(), copy.isColorMixed(), copy.getInheritedText(), copy.isInheritedFlag()));
  }
}

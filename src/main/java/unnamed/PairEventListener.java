/*
 * Listens for a change of paired DeviceTarget and asks the PresetOwner to rebind, passing the new
 * target first and the old one second.
 */
package unnamed;

class PairEventListener implements ValueListener2 {
  final PresetOwner owner;
  
  PairEventListener(final PresetOwner owner) {
    this.owner = owner;
  }
  
  public void onPairChanged(final ValueEvent event) {
    final DeviceTarget deviceTarget = (DeviceTarget)event.getOldValue();
    final DeviceTarget deviceTarget2 = (DeviceTarget)event.getNewValue();
    this.owner.rebind(deviceTarget2, deviceTarget);
  }
  
  @Override
  public void eventOccurred(final Object o) {
    this.onPairChanged((ValueEvent)o);
  }
}

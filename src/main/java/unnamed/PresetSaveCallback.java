/*
 * Save callback for a native plug-in preset that only logs the outcome, a warning with the
 * exception on failure and an info line on success.
 */
package unnamed;

class PresetSaveCallback implements Callback {
  final PresetOwner owner;
  
  PresetSaveCallback(final PresetOwner owner) {
    this.owner = owner;
  }
  
  @Override
  public void onFailure(final Exception ex) {
    Log.logger.warn("Could not save native plug-in preset", ex);
  }
  
  @Override
  public void onSuccess() {
    Log.logger.info("Successfully saved native plug-in preset");
  }
}

/*
 * Checks three folder result descriptors side by side by index: each name with its class id, the
 * shared ResultClassDescriptor superclass, an empty property list, that none is searchable, and
 * the class of the objects made by newInstance and createAdapter.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import org.junit.jupiter.api.Test;

class FolderResultTest {
  @Test
  void folderResultsAreUnsearchableResultClassesWhoseFactoriesMakeNewResults() {
    List<ResultClassDescriptor> descriptors = List.of(AllMusicFolderResult.INSTANCE,
        PackagedSamplesFolderResult.INSTANCE, PluginLibraryLocationFolderResult.INSTANCE);
    List<String> names = List.of("all_music_folder_result 1311",
        "packaged_samples_library_location_folder_result 1360",
        "plugin_library_location_folder_result 1331");
    List<Class> results = List.of(AllMusicFolderResultData.class, PackagedSamplesFolder.class,
        FolderResult.class);
    for (int i = 0; i < 3; i++) {
      ResultClassDescriptor descriptor = descriptors.get(i);
      assertEquals(names.get(i), descriptor.getDescriptorName() + " " + descriptor.getClassId());
      assertSame(ResultClassDescriptor.INSTANCE, descriptor.getSuperclass());
      assertEquals(List.of(), descriptor.getPropertyList());
      assertFalse(descriptor.isSearchable());
      // The plugin library location descriptor makes plain FolderResult objects, while the other
      // two make their own classes.
      assertSame(results.get(i), descriptor.newInstance().getClass());
      assertSame(results.get(i), descriptor.createAdapter().getClass());
      // Each createAdapter call makes a new object.
      assertNotSame(descriptor.createAdapter(), descriptor.createAdapter());
    }
  }
}

/*
 * File converter that renames serial nodes with id 1760 to id 576 named source_selector and leaves
 * every other node unchanged.
 */
package unnamed;

import com.drarovan.base.serial.SerialId;
import com.drarovan.base.serial.file.FileConverter;

public class SourceSelectorConverter extends FileConverter
{
    @Override
    protected void convert(final SerialNode parent, final SerialNode node) {
        if (node.getId().getNumber() != 1760) {
            return;
        }
        node.setId(new SerialId(576, "source_selector"));
    }
    
    public SourceSelectorConverter() {
        // The converter is registered for id 1760 only.
        super(1457096810097L, new SerialId[] { new SerialId(1760) });
    }
}

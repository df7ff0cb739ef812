/*
 * Channel that also exposes its type-value parameter and its root node.
 */
package unnamed;

import com.drarovan.ramona.core.TypeValueParameter;

public interface ChannelProvider extends ChannelBase {
  TypeValueParameter getTypeValueParameter();
  
  RootNode getRootNode();
  
}

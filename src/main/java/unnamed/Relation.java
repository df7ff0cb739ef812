/*
 * Settings node type that is also accepted wherever a Binding is expected.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class Relation extends ChainNodeSettings implements Binding {}

/*
 * Combines two interfaces into one type without adding any members.
 */
package unnamed;

public interface FloatLibraryApi extends LxO, OKv {
}

/*
 * Three reference modes; ReferenceDescriptor stores one and returns it from getStrength.
 */
package unnamed;

/** How a reference holds its value: STRONG values are owned and copied with their owner. */
public enum ReferenceStrength {
  STRONG,
  SHARED,
  WEAK
}

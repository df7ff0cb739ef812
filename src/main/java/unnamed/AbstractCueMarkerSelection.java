/*
 * Abstract atom base whose cueMarkerSelection() override returns one static AtomType, built once
 * from cue_marker_selection and AtomBase.TYPE.
 */
package unnamed;

public abstract class AbstractCueMarkerSelection extends AtomBase
{
   public static final AtomType cueMarkerSelection = new AtomType( "cue_marker_selection", AtomBase.TYPE );

   public AbstractCueMarkerSelection( AtomContext context )
   {
      super( context );
   }

   @Override public AtomType cueMarkerSelection()
   {
      return cueMarkerSelection;
   }

}

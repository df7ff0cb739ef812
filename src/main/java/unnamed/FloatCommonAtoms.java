/*
 * Builds a module named float_common_atoms and attaches it to a Registry at most once per
 * registry. register looks the module up by name, and only when it is absent does it register the
 * float core and nitro modules, construct this module, add it to the registry and then call
 * initialize. The constructor adds 169 atom types; initialize records the two modules as
 * dependencies and takes the first 153 types through prepare, then link, then finish. A static
 * field keeps the first instance ever built, and isCodeGenEnabled runs a consistency check that
 * register calls inside an assert.
 */
package unnamed;

public class FloatCommonAtoms extends CoreModule {
   /**
    * Checker obtained by name once, when the class is initialized; isCodeGenEnabled is where this
    * class uses it.
    */
   private static final ConsistencyChecker commonAtomsKey = ConsistencyChecker.forName("float_common_atoms");
   /**
    * Starts null and is set only by the first constructor call; later instances, such as the one
    * built when register runs against a second registry, leave it unchanged.
    */
   private static FloatCommonAtoms instance = null;

   /**
    * Hands the given flag to the checker under a fixed check name with severity MAJOR and returns
    * the boolean the checker gives back; register passes whether its registry argument is
    * non-null.
    */
   public static boolean isCodeGenEnabled(boolean isCodeGen) {
      return commonAtomsKey.check("ramona-code-gen", Severity.MAJOR, isCodeGen, "");
   }

   /**
    * Adds this module and its two prerequisites to the given registry unless a module named
    * float_common_atoms is already found there, in which case it returns without any further
    * calls.
    */
   public static void register(Registry annotator) {
      // The check runs only when assertions are enabled; then a null registry, or a false result
      // from the checker, ends the call with an AssertionError. With assertions off, a null
      // registry reaches findModule on the next line and throws a NullPointerException instead.
      assert isCodeGenEnabled(annotator != null);

      // The lookup by name is what makes a repeat call for the same registry do nothing more: it
      // skips the whole block, including the two prerequisite register calls.
      if (annotator.findModule("float_common_atoms") == null) {
         // Prerequisites are registered before this module is built, so their register calls have
         // already happened when initialize later looks them up in the registry by name.
         FloatCoreModule.register(annotator);
         NitroModule.register(annotator);
         // The constructor only adds atom types; no prepare, link or finish call runs until
         // initialize below.
         FloatCommonAtoms module = new FloatCommonAtoms();
         annotator.addModule(module);
         // initialize runs only after addModule, so the three setup phases happen once the module
         // is already in the registry, and only on this first-time path.
         module.initialize();
      }

   }

   /**
    * Private, so instances come only from register, and only when the registry lacks this module.
    * Registers CommonAtom001 to CommonAtom169 in numeric order, each exactly once.
    */
   private FloatCommonAtoms() {
      // Uses the same name literal that register passes to findModule, which is how register
      // detects an instance already in a registry.
      super("float_common_atoms");
      // Guarded so that only the first construction sets the field; a second registry gets its own
      // instance, but the field keeps pointing at the first one.
      if (instance == null) {
         instance = this;
      }

      // Registration order is numeric, and initialize follows the same numeric order in each of
      // its three phases for the types it handles.
      addAtomType(CommonAtom001.TYPE);

      addAtomType(CommonAtom002.TYPE);

      addAtomType(CommonAtom003.TYPE);
      addAtomType(CommonAtom004.TYPE);
      addAtomType(CommonAtom005.TYPE);
      addAtomType(CommonAtom006.TYPE);
      addAtomType(CommonAtom007.TYPE);
      addAtomType(CommonAtom008.TYPE);
      addAtomType(CommonAtom009.TYPE);
      addAtomType(CommonAtom010.TYPE);
      addAtomType(CommonAtom011.TYPE);
      addAtomType(CommonAtom012.TYPE);
      addAtomType(CommonAtom013.TYPE);
      addAtomType(CommonAtom014.TYPE);
      addAtomType(CommonAtom015.TYPE);
      addAtomType(CommonAtom016.TYPE);
      addAtomType(CommonAtom017.TYPE);
      addAtomType(CommonAtom018.TYPE);
      addAtomType(CommonAtom019.TYPE);
      addAtomType(CommonAtom020.TYPE);
      addAtomType(CommonAtom021.TYPE);
      addAtomType(CommonAtom022.TYPE);
      addAtomType(CommonAtom023.TYPE);
      addAtomType(CommonAtom024.TYPE);
      addAtomType(CommonAtom025.TYPE);
      addAtomType(CommonAtom026.TYPE);
      addAtomType(CommonAtom027.TYPE);
      addAtomType(CommonAtom028.TYPE);
      addAtomType(CommonAtom029.TYPE);
      addAtomType(CommonAtom030.TYPE);
      addAtomType(CommonAtom031.TYPE);
      addAtomType(CommonAtom032.TYPE);
      addAtomType(CommonAtom033.TYPE);
      addAtomType(CommonAtom034.TYPE);
      addAtomType(CommonAtom035.TYPE);
      addAtomType(CommonAtom036.TYPE);
      addAtomType(CommonAtom037.TYPE);
      addAtomType(CommonAtom038.TYPE);
      addAtomType(CommonAtom039.TYPE);
      addAtomType(CommonAtom040.TYPE);
      addAtomType(CommonAtom041.TYPE);
      addAtomType(CommonAtom042.TYPE);
      addAtomType(CommonAtom043.TYPE);
      addAtomType(CommonAtom044.TYPE);
      addAtomType(CommonAtom045.TYPE);
      addAtomType(CommonAtom046.TYPE);
      addAtomType(CommonAtom047.TYPE);
      addAtomType(CommonAtom048.TYPE);
      addAtomType(CommonAtom049.TYPE);
      // CommonAtom001 through CommonAtom153 are the types initialize prepares, links and finishes;
      // a type added in this stretch gets that setup only if it also gets a line in each of the
      // three phases there.
      addAtomType(CommonAtom050.TYPE);
      addAtomType(CommonAtom051.TYPE);
      addAtomType(CommonAtom052.TYPE);
      addAtomType(CommonAtom053.TYPE);
      addAtomType(CommonAtom054.TYPE);
      addAtomType(CommonAtom055.TYPE);
      addAtomType(CommonAtom056.TYPE);
      addAtomType(CommonAtom057.TYPE);
      addAtomType(CommonAtom058.TYPE);
      addAtomType(CommonAtom059.TYPE);
      addAtomType(CommonAtom060.TYPE);
      addAtomType(CommonAtom061.TYPE);
      addAtomType(CommonAtom062.TYPE);
      addAtomType(CommonAtom063.TYPE);
      addAtomType(CommonAtom064.TYPE);
      addAtomType(CommonAtom065.TYPE);
      addAtomType(CommonAtom066.TYPE);
      addAtomType(CommonAtom067.TYPE);
      addAtomType(CommonAtom068.TYPE);
      addAtomType(CommonAtom069.TYPE);
      addAtomType(CommonAtom070.TYPE);
      addAtomType(CommonAtom071.TYPE);
      addAtomType(CommonAtom072.TYPE);
      addAtomType(CommonAtom073.TYPE);
      addAtomType(CommonAtom074.TYPE);
      addAtomType(CommonAtom075.TYPE);
      addAtomType(CommonAtom076.TYPE);
      addAtomType(CommonAtom077.TYPE);
      addAtomType(CommonAtom078.TYPE);
      addAtomType(CommonAtom079.TYPE);
      addAtomType(CommonAtom080.TYPE);
      addAtomType(CommonAtom081.TYPE);
      addAtomType(CommonAtom082.TYPE);
      addAtomType(CommonAtom083.TYPE);
      addAtomType(CommonAtom084.TYPE);
      addAtomType(CommonAtom085.TYPE);
      addAtomType(CommonAtom086.TYPE);
      addAtomType(CommonAtom087.TYPE);
      addAtomType(CommonAtom088.TYPE);
      addAtomType(CommonAtom089.TYPE);
      addAtomType(CommonAtom090.TYPE);
      addAtomType(CommonAtom091.TYPE);
      addAtomType(CommonAtom092.TYPE);
      addAtomType(CommonAtom093.TYPE);
      addAtomType(CommonAtom094.TYPE);
      addAtomType(CommonAtom095.TYPE);
      addAtomType(CommonAtom096.TYPE);
      addAtomType(CommonAtom097.TYPE);
      addAtomType(CommonAtom098.TYPE);
      addAtomType(CommonAtom099.TYPE);
      addAtomType(CommonAtom100.TYPE);
      addAtomType(CommonAtom101.TYPE);
      addAtomType(CommonAtom102.TYPE);
      addAtomType(CommonAtom103.TYPE);
      addAtomType(CommonAtom104.TYPE);
      addAtomType(CommonAtom105.TYPE);
      addAtomType(CommonAtom106.TYPE);
      addAtomType(CommonAtom107.TYPE);
      addAtomType(CommonAtom108.TYPE);
      addAtomType(CommonAtom109.TYPE);
      addAtomType(CommonAtom110.TYPE);
      addAtomType(CommonAtom111.TYPE);
      addAtomType(CommonAtom112.TYPE);
      addAtomType(CommonAtom113.TYPE);
      addAtomType(CommonAtom114.TYPE);
      addAtomType(CommonAtom115.TYPE);
      addAtomType(CommonAtom116.TYPE);
      addAtomType(CommonAtom117.TYPE);
      addAtomType(CommonAtom118.TYPE);
      addAtomType(CommonAtom119.TYPE);
      addAtomType(CommonAtom120.TYPE);
      addAtomType(CommonAtom121.TYPE);
      addAtomType(CommonAtom122.TYPE);
      addAtomType(CommonAtom123.TYPE);
      addAtomType(CommonAtom124.TYPE);
      addAtomType(CommonAtom125.TYPE);
      addAtomType(CommonAtom126.TYPE);
      addAtomType(CommonAtom127.TYPE);
      addAtomType(CommonAtom128.TYPE);
      addAtomType(CommonAtom129.TYPE);
      addAtomType(CommonAtom130.TYPE);
      addAtomType(CommonAtom131.TYPE);
      addAtomType(CommonAtom132.TYPE);
      addAtomType(CommonAtom133.TYPE);
      addAtomType(CommonAtom134.TYPE);
      addAtomType(CommonAtom135.TYPE);
      addAtomType(CommonAtom136.TYPE);
      addAtomType(CommonAtom137.TYPE);
      addAtomType(CommonAtom138.TYPE);
      addAtomType(CommonAtom139.TYPE);
      addAtomType(CommonAtom140.TYPE);
      addAtomType(CommonAtom141.TYPE);
      addAtomType(CommonAtom142.TYPE);
      addAtomType(CommonAtom143.TYPE);
      addAtomType(CommonAtom144.TYPE);
      addAtomType(CommonAtom145.TYPE);
      addAtomType(CommonAtom146.TYPE);
      addAtomType(CommonAtom147.TYPE);

      addAtomType(CommonAtom148.TYPE);

      addAtomType(CommonAtom149.TYPE);

      addAtomType(CommonAtom150.TYPE);

      addAtomType(CommonAtom151.TYPE);
      addAtomType(CommonAtom152.TYPE);
      // CommonAtom153 is the last type that goes through all three phases in initialize.
      addAtomType(CommonAtom153.TYPE);

      // The atom types from here on are registered but not taken through the setup phases in initialize()
      addAtomType(CommonAtom154.TYPE);

      addAtomType(CommonAtom155.TYPE);
      addAtomType(CommonAtom156.TYPE);

      addAtomType(CommonAtom157.TYPE);

      addAtomType(CommonAtom158.TYPE);
      addAtomType(CommonAtom159.TYPE);
      addAtomType(CommonAtom160.TYPE);

      addAtomType(CommonAtom161.TYPE);
      addAtomType(CommonAtom162.TYPE);
      addAtomType(CommonAtom163.TYPE);

      addAtomType(CommonAtom164.TYPE);

      addAtomType(CommonAtom165.TYPE);

      addAtomType(CommonAtom166.TYPE);

      addAtomType(CommonAtom167.TYPE);

      addAtomType(CommonAtom168.TYPE);

      // CommonAtom169 is the last of the 169 registered types; a type appended after it lands in
      // the group that initialize does not set up unless calls for it are added there as well.
      addAtomType(CommonAtom169.TYPE);
   }

   // Each setup phase runs over all listed atom types before the next phase starts.
   private void initialize() {
      // Both dependencies are looked up by the names float_core and nitro and recorded before any
      // atom type is prepared; register has called FloatCoreModule.register and
      // NitroModule.register before this method runs.
      addDependency(getRegistry().findModule("float_core"));
      addDependency(getRegistry().findModule("nitro"));

      // Phase one prepares CommonAtom001 through CommonAtom153 in ascending order, so the link and
      // finish of any type always come after the prepare of all 153.
      CommonAtom001.TYPE.prepare();
      CommonAtom002.TYPE.prepare();

      CommonAtom003.TYPE.prepare();
      CommonAtom004.TYPE.prepare();
      CommonAtom005.TYPE.prepare();
      CommonAtom006.TYPE.prepare();
      CommonAtom007.TYPE.prepare();
      CommonAtom008.TYPE.prepare();
      CommonAtom009.TYPE.prepare();
      CommonAtom010.TYPE.prepare();
      CommonAtom011.TYPE.prepare();
      CommonAtom012.TYPE.prepare();
      CommonAtom013.TYPE.prepare();
      CommonAtom014.TYPE.prepare();
      CommonAtom015.TYPE.prepare();
      CommonAtom016.TYPE.prepare();
      CommonAtom017.TYPE.prepare();
      CommonAtom018.TYPE.prepare();
      CommonAtom019.TYPE.prepare();
      CommonAtom020.TYPE.prepare();
      CommonAtom021.TYPE.prepare();
      CommonAtom022.TYPE.prepare();
      CommonAtom023.TYPE.prepare();
      CommonAtom024.TYPE.prepare();
      CommonAtom025.TYPE.prepare();
      CommonAtom026.TYPE.prepare();
      CommonAtom027.TYPE.prepare();
      CommonAtom028.TYPE.prepare();
      CommonAtom029.TYPE.prepare();
      CommonAtom030.TYPE.prepare();
      CommonAtom031.TYPE.prepare();
      CommonAtom032.TYPE.prepare();
      CommonAtom033.TYPE.prepare();
      CommonAtom034.TYPE.prepare();
      CommonAtom035.TYPE.prepare();
      CommonAtom036.TYPE.prepare();
      CommonAtom037.TYPE.prepare();
      CommonAtom038.TYPE.prepare();
      CommonAtom039.TYPE.prepare();
      CommonAtom040.TYPE.prepare();
      CommonAtom041.TYPE.prepare();
      CommonAtom042.TYPE.prepare();
      CommonAtom043.TYPE.prepare();
      CommonAtom044.TYPE.prepare();
      CommonAtom045.TYPE.prepare();
      CommonAtom046.TYPE.prepare();
      CommonAtom047.TYPE.prepare();
      CommonAtom048.TYPE.prepare();
      CommonAtom049.TYPE.prepare();
      CommonAtom050.TYPE.prepare();
      CommonAtom051.TYPE.prepare();
      CommonAtom052.TYPE.prepare();
      CommonAtom053.TYPE.prepare();
      CommonAtom054.TYPE.prepare();
      CommonAtom055.TYPE.prepare();
      CommonAtom056.TYPE.prepare();
      CommonAtom057.TYPE.prepare();
      CommonAtom058.TYPE.prepare();
      CommonAtom059.TYPE.prepare();
      CommonAtom060.TYPE.prepare();
      CommonAtom061.TYPE.prepare();
      CommonAtom062.TYPE.prepare();
      CommonAtom063.TYPE.prepare();
      CommonAtom064.TYPE.prepare();
      CommonAtom065.TYPE.prepare();
      CommonAtom066.TYPE.prepare();
      CommonAtom067.TYPE.prepare();
      CommonAtom068.TYPE.prepare();
      CommonAtom069.TYPE.prepare();
      CommonAtom070.TYPE.prepare();
      CommonAtom071.TYPE.prepare();
      CommonAtom072.TYPE.prepare();
      CommonAtom073.TYPE.prepare();
      CommonAtom074.TYPE.prepare();
      CommonAtom075.TYPE.prepare();
      CommonAtom076.TYPE.prepare();
      // The calls run strictly one after another; if one throws, the exception leaves initialize
      // and register at once, so the later types in this phase and every later phase are not run,
      // while the module stays added because addModule ran first.
      CommonAtom077.TYPE.prepare();
      CommonAtom078.TYPE.prepare();
      CommonAtom079.TYPE.prepare();
      CommonAtom080.TYPE.prepare();
      CommonAtom081.TYPE.prepare();
      CommonAtom082.TYPE.prepare();
      CommonAtom083.TYPE.prepare();
      CommonAtom084.TYPE.prepare();
      CommonAtom085.TYPE.prepare();
      CommonAtom086.TYPE.prepare();
      CommonAtom087.TYPE.prepare();
      CommonAtom088.TYPE.prepare();
      CommonAtom089.TYPE.prepare();
      CommonAtom090.TYPE.prepare();
      CommonAtom091.TYPE.prepare();
      CommonAtom092.TYPE.prepare();
      CommonAtom093.TYPE.prepare();
      CommonAtom094.TYPE.prepare();
      CommonAtom095.TYPE.prepare();
      CommonAtom096.TYPE.prepare();
      CommonAtom097.TYPE.prepare();
      CommonAtom098.TYPE.prepare();
      CommonAtom099.TYPE.prepare();
      CommonAtom100.TYPE.prepare();
      CommonAtom101.TYPE.prepare();
      CommonAtom102.TYPE.prepare();
      CommonAtom103.TYPE.prepare();
      CommonAtom104.TYPE.prepare();
      CommonAtom105.TYPE.prepare();
      CommonAtom106.TYPE.prepare();
      CommonAtom107.TYPE.prepare();
      CommonAtom108.TYPE.prepare();
      CommonAtom109.TYPE.prepare();
      CommonAtom110.TYPE.prepare();
      CommonAtom111.TYPE.prepare();
      CommonAtom112.TYPE.prepare();
      CommonAtom113.TYPE.prepare();
      CommonAtom114.TYPE.prepare();
      CommonAtom115.TYPE.prepare();
      CommonAtom116.TYPE.prepare();
      CommonAtom117.TYPE.prepare();
      CommonAtom118.TYPE.prepare();
      CommonAtom119.TYPE.prepare();
      CommonAtom120.TYPE.prepare();
      CommonAtom121.TYPE.prepare();
      CommonAtom122.TYPE.prepare();
      CommonAtom123.TYPE.prepare();
      CommonAtom124.TYPE.prepare();
      CommonAtom125.TYPE.prepare();
      CommonAtom126.TYPE.prepare();
      CommonAtom127.TYPE.prepare();
      CommonAtom128.TYPE.prepare();
      CommonAtom129.TYPE.prepare();
      CommonAtom130.TYPE.prepare();
      CommonAtom131.TYPE.prepare();
      CommonAtom132.TYPE.prepare();
      CommonAtom133.TYPE.prepare();
      CommonAtom134.TYPE.prepare();
      CommonAtom135.TYPE.prepare();
      CommonAtom136.TYPE.prepare();
      CommonAtom137.TYPE.prepare();
      CommonAtom138.TYPE.prepare();
      CommonAtom139.TYPE.prepare();
      CommonAtom140.TYPE.prepare();
      CommonAtom141.TYPE.prepare();
      CommonAtom142.TYPE.prepare();
      CommonAtom143.TYPE.prepare();
      CommonAtom144.TYPE.prepare();
      CommonAtom145.TYPE.prepare();
      CommonAtom146.TYPE.prepare();
      CommonAtom147.TYPE.prepare();

      CommonAtom148.TYPE.prepare();

      CommonAtom149.TYPE.prepare();
      CommonAtom150.TYPE.prepare();

      CommonAtom151.TYPE.prepare();
      CommonAtom152.TYPE.prepare();
      // CommonAtom153 ends the prepare phase; CommonAtom154 onward have no call here, just as in
      // the link and finish phases.
      CommonAtom153.TYPE.prepare();

      // Phase two links the same 153 types in the same order; for example, CommonAtom002 is linked
      // only after CommonAtom153 has been prepared, and before CommonAtom001 is finished.
      CommonAtom001.TYPE.link();
      CommonAtom002.TYPE.link();

      CommonAtom003.TYPE.link();
      CommonAtom004.TYPE.link();
      CommonAtom005.TYPE.link();
      CommonAtom006.TYPE.link();
      CommonAtom007.TYPE.link();
      CommonAtom008.TYPE.link();
      CommonAtom009.TYPE.link();
      CommonAtom010.TYPE.link();
      CommonAtom011.TYPE.link();
      CommonAtom012.TYPE.link();
      CommonAtom013.TYPE.link();
      CommonAtom014.TYPE.link();
      CommonAtom015.TYPE.link();
      CommonAtom016.TYPE.link();
      CommonAtom017.TYPE.link();
      CommonAtom018.TYPE.link();
      CommonAtom019.TYPE.link();
      CommonAtom020.TYPE.link();
      CommonAtom021.TYPE.link();
      CommonAtom022.TYPE.link();
      CommonAtom023.TYPE.link();
      CommonAtom024.TYPE.link();
      CommonAtom025.TYPE.link();
      CommonAtom026.TYPE.link();
      CommonAtom027.TYPE.link();
      CommonAtom028.TYPE.link();
      CommonAtom029.TYPE.link();
      CommonAtom030.TYPE.link();
      CommonAtom031.TYPE.link();
      CommonAtom032.TYPE.link();
      CommonAtom033.TYPE.link();
      CommonAtom034.TYPE.link();
      CommonAtom035.TYPE.link();
      CommonAtom036.TYPE.link();
      CommonAtom037.TYPE.link();
      CommonAtom038.TYPE.link();
      CommonAtom039.TYPE.link();
      CommonAtom040.TYPE.link();
      CommonAtom041.TYPE.link();
      CommonAtom042.TYPE.link();
      CommonAtom043.TYPE.link();
      CommonAtom044.TYPE.link();
      CommonAtom045.TYPE.link();
      CommonAtom046.TYPE.link();
      CommonAtom047.TYPE.link();
      CommonAtom048.TYPE.link();
      CommonAtom049.TYPE.link();
      CommonAtom050.TYPE.link();
      CommonAtom051.TYPE.link();
      CommonAtom052.TYPE.link();
      CommonAtom053.TYPE.link();
      CommonAtom054.TYPE.link();
      CommonAtom055.TYPE.link();
      CommonAtom056.TYPE.link();
      CommonAtom057.TYPE.link();
      CommonAtom058.TYPE.link();
      CommonAtom059.TYPE.link();
      CommonAtom060.TYPE.link();
      CommonAtom061.TYPE.link();
      CommonAtom062.TYPE.link();
      CommonAtom063.TYPE.link();
      CommonAtom064.TYPE.link();
      CommonAtom065.TYPE.link();
      CommonAtom066.TYPE.link();
      CommonAtom067.TYPE.link();
      CommonAtom068.TYPE.link();
      CommonAtom069.TYPE.link();
      CommonAtom070.TYPE.link();
      CommonAtom071.TYPE.link();
      CommonAtom072.TYPE.link();
      CommonAtom073.TYPE.link();
      CommonAtom074.TYPE.link();
      CommonAtom075.TYPE.link();
      CommonAtom076.TYPE.link();
      CommonAtom077.TYPE.link();
      CommonAtom078.TYPE.link();
      // Within this phase, a type's link follows the links of every lower-numbered type and
      // precedes those of every higher-numbered one, since the calls go in ascending order.
      CommonAtom079.TYPE.link();
      CommonAtom080.TYPE.link();
      CommonAtom081.TYPE.link();
      CommonAtom082.TYPE.link();
      CommonAtom083.TYPE.link();
      CommonAtom084.TYPE.link();
      CommonAtom085.TYPE.link();
      CommonAtom086.TYPE.link();
      CommonAtom087.TYPE.link();
      CommonAtom088.TYPE.link();
      CommonAtom089.TYPE.link();
      CommonAtom090.TYPE.link();
      CommonAtom091.TYPE.link();
      CommonAtom092.TYPE.link();
      CommonAtom093.TYPE.link();
      CommonAtom094.TYPE.link();
      CommonAtom095.TYPE.link();
      CommonAtom096.TYPE.link();
      CommonAtom097.TYPE.link();
      CommonAtom098.TYPE.link();
      CommonAtom099.TYPE.link();
      CommonAtom100.TYPE.link();
      CommonAtom101.TYPE.link();
      CommonAtom102.TYPE.link();
      CommonAtom103.TYPE.link();
      CommonAtom104.TYPE.link();
      CommonAtom105.TYPE.link();
      CommonAtom106.TYPE.link();
      CommonAtom107.TYPE.link();
      CommonAtom108.TYPE.link();
      CommonAtom109.TYPE.link();
      CommonAtom110.TYPE.link();
      CommonAtom111.TYPE.link();
      CommonAtom112.TYPE.link();
      CommonAtom113.TYPE.link();
      CommonAtom114.TYPE.link();
      CommonAtom115.TYPE.link();
      CommonAtom116.TYPE.link();
      CommonAtom117.TYPE.link();
      CommonAtom118.TYPE.link();
      CommonAtom119.TYPE.link();
      CommonAtom120.TYPE.link();
      CommonAtom121.TYPE.link();
      CommonAtom122.TYPE.link();
      CommonAtom123.TYPE.link();
      CommonAtom124.TYPE.link();
      CommonAtom125.TYPE.link();
      CommonAtom126.TYPE.link();
      CommonAtom127.TYPE.link();
      CommonAtom128.TYPE.link();
      CommonAtom129.TYPE.link();
      CommonAtom130.TYPE.link();
      CommonAtom131.TYPE.link();
      CommonAtom132.TYPE.link();
      CommonAtom133.TYPE.link();
      CommonAtom134.TYPE.link();
      CommonAtom135.TYPE.link();
      CommonAtom136.TYPE.link();
      CommonAtom137.TYPE.link();
      CommonAtom138.TYPE.link();
      CommonAtom139.TYPE.link();
      CommonAtom140.TYPE.link();
      CommonAtom141.TYPE.link();
      CommonAtom142.TYPE.link();
      CommonAtom143.TYPE.link();
      CommonAtom144.TYPE.link();
      CommonAtom145.TYPE.link();
      CommonAtom146.TYPE.link();
      CommonAtom147.TYPE.link();

      CommonAtom148.TYPE.link();

      CommonAtom149.TYPE.link();
      CommonAtom150.TYPE.link();

      CommonAtom151.TYPE.link();
      CommonAtom152.TYPE.link();
      // The link list ends at CommonAtom153, matching the prepare list one for one.
      CommonAtom153.TYPE.link();

      // Phase three finishes CommonAtom001 to CommonAtom153 in numeric order; each finish comes
      // after every one of these types has been both prepared and linked.
      CommonAtom001.TYPE.finish();
      CommonAtom002.TYPE.finish();

      CommonAtom003.TYPE.finish();
      CommonAtom004.TYPE.finish();
      CommonAtom005.TYPE.finish();
      CommonAtom006.TYPE.finish();
      CommonAtom007.TYPE.finish();
      CommonAtom008.TYPE.finish();
      CommonAtom009.TYPE.finish();
      CommonAtom010.TYPE.finish();
      CommonAtom011.TYPE.finish();
      CommonAtom012.TYPE.finish();
      CommonAtom013.TYPE.finish();
      CommonAtom014.TYPE.finish();
      CommonAtom015.TYPE.finish();
      CommonAtom016.TYPE.finish();
      CommonAtom017.TYPE.finish();
      CommonAtom018.TYPE.finish();
      CommonAtom019.TYPE.finish();
      CommonAtom020.TYPE.finish();
      CommonAtom021.TYPE.finish();
      CommonAtom022.TYPE.finish();
      CommonAtom023.TYPE.finish();
      CommonAtom024.TYPE.finish();
      CommonAtom025.TYPE.finish();
      CommonAtom026.TYPE.finish();
      CommonAtom027.TYPE.finish();
      CommonAtom028.TYPE.finish();
      CommonAtom029.TYPE.finish();
      CommonAtom030.TYPE.finish();
      CommonAtom031.TYPE.finish();
      CommonAtom032.TYPE.finish();
      CommonAtom033.TYPE.finish();
      CommonAtom034.TYPE.finish();
      CommonAtom035.TYPE.finish();
      CommonAtom036.TYPE.finish();
      CommonAtom037.TYPE.finish();
      CommonAtom038.TYPE.finish();
      CommonAtom039.TYPE.finish();
      CommonAtom040.TYPE.finish();
      CommonAtom041.TYPE.finish();
      CommonAtom042.TYPE.finish();
      CommonAtom043.TYPE.finish();
      CommonAtom044.TYPE.finish();
      CommonAtom045.TYPE.finish();
      CommonAtom046.TYPE.finish();
      CommonAtom047.TYPE.finish();
      CommonAtom048.TYPE.finish();
      CommonAtom049.TYPE.finish();
      CommonAtom050.TYPE.finish();
      CommonAtom051.TYPE.finish();
      CommonAtom052.TYPE.finish();
      CommonAtom053.TYPE.finish();
      CommonAtom054.TYPE.finish();
      CommonAtom055.TYPE.finish();
      CommonAtom056.TYPE.finish();
      CommonAtom057.TYPE.finish();
      CommonAtom058.TYPE.finish();
      CommonAtom059.TYPE.finish();
      CommonAtom060.TYPE.finish();
      CommonAtom061.TYPE.finish();
      CommonAtom062.TYPE.finish();
      CommonAtom063.TYPE.finish();
      CommonAtom064.TYPE.finish();
      CommonAtom065.TYPE.finish();
      CommonAtom066.TYPE.finish();
      CommonAtom067.TYPE.finish();
      CommonAtom068.TYPE.finish();
      CommonAtom069.TYPE.finish();
      CommonAtom070.TYPE.finish();
      CommonAtom071.TYPE.finish();
      CommonAtom072.TYPE.finish();
      CommonAtom073.TYPE.finish();
      CommonAtom074.TYPE.finish();
      CommonAtom075.TYPE.finish();
      CommonAtom076.TYPE.finish();
      CommonAtom077.TYPE.finish();
      CommonAtom078.TYPE.finish();
      CommonAtom079.TYPE.finish();
      CommonAtom080.TYPE.finish();
      // As in the other phases, a type's finish follows only the finish calls of lower-numbered
      // types; higher-numbered types are linked but not yet finished at this point.
      CommonAtom081.TYPE.finish();
      CommonAtom082.TYPE.finish();
      CommonAtom083.TYPE.finish();
      CommonAtom084.TYPE.finish();
      CommonAtom085.TYPE.finish();
      CommonAtom086.TYPE.finish();
      CommonAtom087.TYPE.finish();
      CommonAtom088.TYPE.finish();
      CommonAtom089.TYPE.finish();
      CommonAtom090.TYPE.finish();
      CommonAtom091.TYPE.finish();
      CommonAtom092.TYPE.finish();
      CommonAtom093.TYPE.finish();
      CommonAtom094.TYPE.finish();
      CommonAtom095.TYPE.finish();
      CommonAtom096.TYPE.finish();
      CommonAtom097.TYPE.finish();
      CommonAtom098.TYPE.finish();
      CommonAtom099.TYPE.finish();
      CommonAtom100.TYPE.finish();
      CommonAtom101.TYPE.finish();
      CommonAtom102.TYPE.finish();
      CommonAtom103.TYPE.finish();
      CommonAtom104.TYPE.finish();
      CommonAtom105.TYPE.finish();
      CommonAtom106.TYPE.finish();
      CommonAtom107.TYPE.finish();
      CommonAtom108.TYPE.finish();
      CommonAtom109.TYPE.finish();
      CommonAtom110.TYPE.finish();
      CommonAtom111.TYPE.finish();
      CommonAtom112.TYPE.finish();
      CommonAtom113.TYPE.finish();
      CommonAtom114.TYPE.finish();
      CommonAtom115.TYPE.finish();
      CommonAtom116.TYPE.finish();
      CommonAtom117.TYPE.finish();
      CommonAtom118.TYPE.finish();
      CommonAtom119.TYPE.finish();
      CommonAtom120.TYPE.finish();
      CommonAtom121.TYPE.finish();
      CommonAtom122.TYPE.finish();
      CommonAtom123.TYPE.finish();
      CommonAtom124.TYPE.finish();
      CommonAtom125.TYPE.finish();
      CommonAtom126.TYPE.finish();
      CommonAtom127.TYPE.finish();
      CommonAtom128.TYPE.finish();
      CommonAtom129.TYPE.finish();
      CommonAtom130.TYPE.finish();
      CommonAtom131.TYPE.finish();
      CommonAtom132.TYPE.finish();
      CommonAtom133.TYPE.finish();
      CommonAtom134.TYPE.finish();
      CommonAtom135.TYPE.finish();
      CommonAtom136.TYPE.finish();
      CommonAtom137.TYPE.finish();
      CommonAtom138.TYPE.finish();
      CommonAtom139.TYPE.finish();
      CommonAtom140.TYPE.finish();
      CommonAtom141.TYPE.finish();
      CommonAtom142.TYPE.finish();
      CommonAtom143.TYPE.finish();
      CommonAtom144.TYPE.finish();
      CommonAtom145.TYPE.finish();
      CommonAtom146.TYPE.finish();
      CommonAtom147.TYPE.finish();

      CommonAtom148.TYPE.finish();

      CommonAtom149.TYPE.finish();
      CommonAtom150.TYPE.finish();

      CommonAtom151.TYPE.finish();
      CommonAtom152.TYPE.finish();
      // CommonAtom153's finish is the last call of initialize, and so the last step of a
      // first-time register call for a registry.
      CommonAtom153.TYPE.finish();
   }
}

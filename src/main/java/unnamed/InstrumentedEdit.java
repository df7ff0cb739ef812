/*
 * A static factory builds the edit in a fixed order: construct, initialize from the context,
 * prepare, then assert that the state is valid.
 */
package unnamed;

public class InstrumentedEdit extends Base
{
	public static InstrumentedEdit create(Context context, Descriptor descriptor, boolean isGlobal, Options options)
	{
		InstrumentedEdit instance = new InstrumentedEdit();
		instance.initialize(context, descriptor, isGlobal, options);
		// Runs only after initialize has set up the base state.
		instance.prepare();
		assert Checks.isValid(instance.getState());
		return instance;
	}

	protected InstrumentedEdit()
	{
		super();
	}

	protected final void initialize(Context context, Descriptor descriptor, boolean isGlobal, Options options)
	{
		// The identifier passed to the base comes from the context, not from a separate argument.
		super.init(context, descriptor, context.getIdentifier(), isGlobal, options);
		refresh();
	}

	/**
	 * Accepts every category except {@link Category#INSTRUMENT}.
	 */
	@Override
	protected boolean isNotInstrument(Category category)
	{
		return !category.equals(Category.INSTRUMENT);
	}
}

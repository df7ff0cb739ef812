package unnamed;

/**
 * {@code AbstractCommandHandler} handles an event and then runs its follow-up step.
 */
public abstract class AbstractCommandHandler extends BaseHandler {

   /**
    * Default constructor.
    */
   protected AbstractCommandHandler() {
      super();
   }

   /**
    * Final so subclasses cannot reorder the steps; afterProcessing runs only when dispatch returns
    * normally.
    */
   @Override
   protected final void processEvent(Event event, Payload payload) {
      super.dispatch(event, payload);
      afterProcessing();
   }
}

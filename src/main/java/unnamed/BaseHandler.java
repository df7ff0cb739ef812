/*
 * handle goes through processEvent to dispatch, which looks up the event's name in the command map
 * and passes the payload to the command it finds. Subclasses can override processEvent to wrap the
 * dispatch.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/** Handles command events: each runs the command registered under its name, on the project. */
public abstract class BaseHandler {
  private final Map<String, Consumer<Payload>> commands = new HashMap<>();

  public void register(String name, Consumer<Payload> command) {
    // Registering a name again replaces the earlier command.
    commands.put(name, command);
  }

  public void handle(Event event, Payload payload) {
    processEvent(event, payload);
  }

  protected void processEvent(Event event, Payload payload) {
    dispatch(event, payload);
  }

  /** Runs the event's command; an event without one does nothing. */
  protected void dispatch(Event event, Payload payload) {
    // Names that were never registered give null here and are skipped.
    Consumer<Payload> command = commands.get(event.getName());
    if (command != null) {
      command.accept(payload);
    }
  }

  /** The follow-up step that a subclass's processEvent runs after it dispatches; empty here. */
  protected void afterProcessing() {}
}

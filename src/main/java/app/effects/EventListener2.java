/*
 * Declares a single callback that receives an EventHandler when an event occurs.
 */
package app.effects;

public interface EventListener2 {

    void onEvent(EventHandler events);

}

/*
 * Wraps a single MainEvent value in an immutable message object; mainEvent is fixed at
 * construction.
 */
package ch.norberen.data.pojo.eventbus;

public class MainCallbackEvent {
    public final MainEvent mainEvent;

    public MainCallbackEvent(MainEvent mainEvent) {
        this.mainEvent = mainEvent;
    }

    public enum MainEvent {
        CAB_UPLOADED, FLIGHT_FOLLOWED
    }
}

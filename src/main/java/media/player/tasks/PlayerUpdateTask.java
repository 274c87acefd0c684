/*
 * Runnable that builds a new state from the given PlayerState through the owner and sets it on the
 * owner's field; in mode 0 it also publishes a timeline to the owner's output.
 */
package media.player.tasks;

import playback.EmptyTimeline;
import ui.UiFieldGoal;

public final class PlayerUpdateTask implements Runnable {

    public final PlayerHolder owner;
    public final PlayerState state;
    /**
     * Chooses the branch in run: 0 also updates the output timeline, and any other value updates
     * only the field.
     */
    public final int mode;

    public PlayerUpdateTask(PlayerHolder owner, PlayerState state, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                UiFieldGoal field = owner.field;
                field.setState(owner.createState(state));
                // Without command 17 the empty timeline is published instead of the current one
                owner.output.setTimeline(state.getAvailableCommands().contains(17) ? state.getCurrentTimeline() : EmptyTimeline.INSTANCE);
                break;
            default:
                // Same field update as mode 0, but the output timeline is left unchanged.
                owner.field.setState(owner.createState(state));
        }
    }
}

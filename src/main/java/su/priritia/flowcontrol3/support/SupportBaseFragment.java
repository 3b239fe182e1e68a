/*
 * Base fragment that holds the navigator StateNavigator attaches when it creates the fragment, and
 * passes queued switch commands on to that navigator. The commands are moved in queue order and
 * then handled in one pass by handleCommands.
 */
package su.priritia.flowcontrol3.support;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import su.priritia.flowcontrol3.FlowFragment;
import su.priritia.flowcontrol3.base.IStateNavigator;
import su.priritia.flowcontrol3.base.Queue;
import su.priritia.flowcontrol3.base.SwitchStateCommand;

/**
 * Support library fragment which works with fragments navigator.
 * Written in Java, so Kotlin code sees getFragmentsNavigator/setFragmentsNavigator as the
 * {@code fragmentsNavigator} property.
 * @param <E> - fragment keys
 */
public abstract class SupportBaseFragment<E> extends Fragment implements FlowFragment<E> {

    /**
     * Navigator that switch operations go through; null until it is attached
     * (fragments restored by the FragmentManager after recreation have none).
     */
    @Nullable
    private IStateNavigator<E, Bundle> fragmentsNavigator;

    /**
     * Reference to fragments navigator
     * @return attached navigator or null
     */
    @Nullable
    public IStateNavigator<E, Bundle> getFragmentsNavigator() {
        return fragmentsNavigator;
    }

    @Override
    public void setFragmentsNavigator(@Nullable IStateNavigator<E, Bundle> fragmentsNavigator) {
        // StateNavigator.showCurrentState calls this for each fragment it creates; other fragments
        // keep null until it is set.
        this.fragmentsNavigator = fragmentsNavigator;
    }

    /**
     * Moves all commands from the queue to the navigator and lets it handle them.
     * Without a navigator the queue is left untouched.
     * The queue is emptied before the commands are added, so it may be the navigator's own queue.
     * @param switchStateCommandsQueue - queue with switch states command
     */
    @Override
    public void setFragmentsSwitchCommandsFromQueue(@NonNull Queue<SwitchStateCommand<E, Bundle>> switchStateCommandsQueue) {
        // Read once into a local so the null check and the later calls use the same navigator.
        IStateNavigator<E, Bundle> navigator = fragmentsNavigator;
        if (navigator == null || switchStateCommandsQueue.isEmpty()) {
            return;
        }
        // Copied first, so clearing the queue and adding to the navigator never touch the list
        // being iterated; this matters when the queue is the navigator's own.
        List<SwitchStateCommand<E, Bundle>> commands = new ArrayList<>(switchStateCommandsQueue);
        switchStateCommandsQueue.clear();
        for (SwitchStateCommand<E, Bundle> command : commands) {
            navigator.addSwitchStateCommand(command);
        }
        // Handles every command in the navigator's queue in FIFO order, including any that were
        // queued there before this call.
        navigator.handleCommands();
    }
}

/*
 * Drains the navigator's queue of switch commands one at a time, turning each forward, replace or
 * back step into either an immediate swap or a slide-out and slide-in of the main content layout.
 * While a pass runs, isHandling is true and frameLock is visible. Each step applies its command
 * through the navigator, then calls handleSwitchFragmentCommands again from a posted runnable or
 * an animation-end callback. The pass ends, releasing the lock, when the queue is empty, on a
 * BACK_TO or ROOT command, or when a null target is met. A back step on FEED shows an exit dialog
 * instead of navigating.
 */
package su.priritia.rosakhutor2.uihelpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;

import su.priritia.flowcontrol3.base.StateNavigator;
import su.priritia.flowcontrol3.base.SwitchStateCommand;
import su.priritia.flowcontrol3.base.SwitchStateOperation;
import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.helpers.ui.AnimationEndListener;

public class SwitchFragmentsHelper {

    /**
     * Set for the whole asynchronous pass, not just one call, so startHandlingCommandsQueue cannot
     * start a second pass while posted steps are still pending.
     */
    private boolean isHandling = false;

    private Activity activity;

    private View mainContentLayout;

    /**
     * Visible exactly while isHandling is true, through setHandlingState.
     */
    private View frameLock;

    private StateNavigator<FragmentType, Bundle> fragmentsNavigator;

    private FragmentType startFragment;

    private TranslationsAnimationViewHelper animationViewHelper;
    
    public SwitchFragmentsHelper(Activity activity, View mainContentLayout,
                                 View frameLock,
                                 StateNavigator<FragmentType, Bundle> fragmentsNavigator,
                                 FragmentType startFragment) {
        this.activity = activity;
        this.mainContentLayout = mainContentLayout;
        this.frameLock = frameLock;
        this.fragmentsNavigator = fragmentsNavigator;
        this.startFragment = startFragment;
        // Screen height in pixels is the slide distance, so collapsed content sits one full screen
        // below its normal place.
        animationViewHelper = new TranslationsAnimationViewHelper(getHeight());
    }

    private int getHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Загрузка и инициализация первого фрагмента.
     */
    public void setStartFragment() {
        // Queues a FORWARD to the start fragment with a null bundle and turns the lock on before
        // the pass starts.
        fragmentsNavigator.addSwitchStateCommand(SwitchStateOperation.FORWARD, startFragment, null);
        setHandlingState(true);
        handleSwitchFragmentCommands();
    }

    /**
     * Запуск обработки очереди команд навигатора.
     */
    public void startHandlingCommandsQueue() {
        // Commands queued during a running pass are picked up by that pass, because it keeps
        // looping until the queue is empty.
        if (isHandling) {
            return;
        }
        setHandlingState(true);
        handleSwitchFragmentCommands();
    }

    /**
     * Метод обрабатывающий очередь команд навигатора.
     */
    private void handleSwitchFragmentCommands() {
        System.out.println("SwitchFragmentsHelper : handleSwitchFragmentCommands");
        SwitchStateCommand<FragmentType, Bundle> firstCommand = fragmentsNavigator.getNextCommand();
        // Empty queue: the pass ends and the lock is released.
        if (firstCommand == null) {
            System.out.println("SwitchFragmentsHelper : firstCommand == null");
            setHandlingState(false);
            return;
        }
        SwitchStateOperation firstCommandOperation = firstCommand.getSwitchStateOperation();

        /* Повторный переход вперёд к уже текущему фрагменту пропускаем.
        */
        if (firstCommandOperation == SwitchStateOperation.FORWARD &&
                fragmentsNavigator.getCurrentState() == firstCommand.getState()) {
            // For example, a FORWARD to FEED while FEED is current is dropped without any
            // animation, and the next command is examined.
            fragmentsNavigator.removeNextSwitchCommand();
            handleSwitchFragmentCommands();
            return;
        }

        // REPLACE and FORWARD share a path: the current state is the outgoing fragment and the
        // command's state the incoming one, and the command itself is applied later inside the
        // chosen switch method.
        if (firstCommandOperation == SwitchStateOperation.REPLACE || firstCommandOperation == SwitchStateOperation.FORWARD) {
            FragmentType nextFragment = firstCommand.getState();
            FragmentType prevFragment = fragmentsNavigator.getCurrentState();
            handleSwitchFragmentOperation(prevFragment, nextFragment);
            return;
        }

        if (firstCommandOperation == SwitchStateOperation.BACK_TO || firstCommandOperation == SwitchStateOperation.ROOT) {
            // BACK_TO and ROOT are handed to the navigator without animation, and the pass ends
            // here with no further recursion.
            fragmentsNavigator.handleCommands();
            setHandlingState(false);
            return;
        }

        // Remaining operations are back steps; on FEED the user is asked whether to exit, and the
        // lock stays on while the dialog is open.
        if (fragmentsNavigator.getCurrentState() == FragmentType.FEED) {
            showExitDialog();
            return;
        }
        // From a non-main fragment the step goes to the previous state; with no previous state the
        // command is applied directly, and the start fragment is reloaded if that empties the
        // queue.
        if (fragmentsNavigator.getCurrentState() != null &&
                !fragmentsNavigator.getCurrentState().getFragmentsBehavior().isMainFragment()) {
            FragmentType previousFragment = fragmentsNavigator.getPreviousState();
            if (previousFragment != null) {
                handleSwitchFragmentOperation(fragmentsNavigator.getCurrentState(), previousFragment);
            } else {
                fragmentsNavigator.handleNextSwitchStateCommand();
                if (fragmentsNavigator.hasCommandsInQueue()) {
                    handleSwitchFragmentCommands();
                } else {
                    setStartFragment();
                }
            }
        } else {
            // A back step from a main fragment other than FEED, or with no current state, is
            // dropped and replaced by an immediate ROOT to FEED with an empty bundle, then the
            // loop continues.
            fragmentsNavigator.removeNextSwitchCommand();
            fragmentsNavigator.handleSwitchStateCommand(new SwitchStateCommand<FragmentType, Bundle>(
                    SwitchStateOperation.ROOT, FragmentType.FEED, new Bundle()));
            handleSwitchFragmentCommands();
        }
    }

    /**
     * Обработка состояния обработки команд навигатора.
     * @param isHandling - true когда обрабатываем команды.
     */
    private void setHandlingState(boolean isHandling) {
        this.isHandling = isHandling;
        frameLock.setVisibility(isHandling ? View.VISIBLE : View.GONE);
    }

    /**
     * Обработка получаемой команды.
     * @param prevFragment - предыдущий фрагмент
     * @param nextFragment - следующий фрагмент
     */
    private void handleSwitchFragmentOperation(FragmentType prevFragment, FragmentType nextFragment) {
        // A null target is applied without animation and ends the pass.
        if (nextFragment == null) {
            fragmentsNavigator.handleNextSwitchStateCommand();
            setHandlingState(false);
            return;
        }
        // With no current fragment only the incoming fragment's behaviour decides, so the first
        // fragment slides in from a collapsed position.
        if (prevFragment == null) {
            if (nextFragment.getFragmentsBehavior().withAnimation()) {
                animateSwitchToFirstFragment();
            } else {
                simpleSwitchFragments();
            }
            return;
        }

        // Animation needs both fragments to allow it; if only one does, the switch is immediate.
        if (prevFragment.getFragmentsBehavior().withAnimation()
                && nextFragment.getFragmentsBehavior().withAnimation()) {
            animateSwitchFragments();
        } else {
            simpleSwitchFragments();
        }
    }

    /**
     * Загрузка фрагмента без анимации.
     */
    private void simpleSwitchFragments() {
        // Runs on the next animation frame. It resets translation to 0 in case an earlier slide
        // left an offset, applies the command, then continues the queue.
        ViewCompat.postOnAnimation(mainContentLayout, new Runnable() {
            @Override
            public void run() {
                animationViewHelper.setExpandedState(mainContentLayout);
                fragmentsNavigator.handleNextSwitchStateCommand();
                handleSwitchFragmentCommands();
            }
        });
    }

    /**
     * Анимация загрузки первого фрагмента.
     */
    private void animateSwitchToFirstFragment() {
        ViewCompat.postOnAnimation(mainContentLayout, new Runnable() {
            @Override
            public void run() {
                // Drops the content one screen down without animation so the expand below slides
                // it up into place.
                animationViewHelper.setCollapsedState(mainContentLayout);
                animateSwitchAndExpandFragment();
            }
        });
    }

    /**
     * Анимация загрузки фрагмента.
     */
    private void animateSwitchFragments() {
        ViewCompat.postOnAnimation(mainContentLayout, getCollapseAnimationRunnable(mainContentLayout,
                new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The command is applied only after the collapse finishes, while the
                        // content is off-screen.
                        animateSwitchAndExpandFragment();
                    }
                }));
    }

    /**
     * Анимация разворачивания фрагмента.
     */
    private void animateSwitchAndExpandFragment() {
        // Applied before the expand starts, so the new fragment is already in place as it slides
        // up; the queue resumes only when the expand ends.
        fragmentsNavigator.handleNextSwitchStateCommand();
        ViewCompat.postOnAnimation(mainContentLayout, getExpandAnimationRunnable(mainContentLayout,
                new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        handleSwitchFragmentCommands();
                    }
                }));
    }

    /**
     * Показать диалог выхода из приложения
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.exit_dialog_title));
        builder.setMessage(activity.getResources().getString(R.string.exit_dialog_message));
        builder.setPositiveButton(activity.getResources().getString(R.string.exit), (dialog, which) -> {
            dialog.dismiss();
            // Exit finishes the activity without releasing the lock.
            activity.finish();
        });
        builder.setNegativeButton(activity.getResources().getString(R.string.cancel),
                (dialog, which) -> {
                    // cancel, unlike dismiss, fires the OnCancelListener, so this button shares
                    // the back-press path.
                    dialog.cancel();
                });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Declining exit drops the pending back command and resumes the loop, which ends
                // the pass if nothing else is queued; the guard keeps an empty queue untouched.
                if (fragmentsNavigator.hasCommandsInQueue()) {
                    fragmentsNavigator.removeNextSwitchCommand();
                }
                handleSwitchFragmentCommands();
            }
        });
        builder.create().show();
    }

    private Runnable getExpandAnimationRunnable(final View view, final Animation.AnimationListener listener) {
        return new Runnable() {
            @Override
            public void run() {
                animationViewHelper.expand(view, listener);
            }
        };
    }

    private Runnable getCollapseAnimationRunnable(final View view, final Animation.AnimationListener listener) {
        return new Runnable() {
            @Override
            public void run() {
                animationViewHelper.collapse(view, listener);
            }
        };
    }

    public StateNavigator<FragmentType, Bundle> getFragmentsNavigator() {
        return fragmentsNavigator;
    }

}

/*
 * Runs a camera QR scanner and posts the first code it reads to the loyalty API. When the fragment
 * resumes, the camera surface is restarted at the display's real size and rotation, scanning
 * starts, and a timer is armed. If no code arrives within the delay, the screen switches to
 * FAILURE, and a tap on the background retries. A read code stops scanning, sends one request and
 * shows SUCCESS. A server error goes back to SEARCHING and scans again, while a successful reply
 * shows an alert and leaves the screen. The scanState and sendRequestState fields are shared by
 * the UI thread, the timer thread's callback and the request callbacks.
 */
package su.priritia.rosakhutor2.fragments.myrosa;

import android.graphics.Point;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.databinding.FragmentQrReaderBinding;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.network.ApiProvider;
import su.priritia.rosakhutor2.network.api.LoyaltyProgramApi;
import su.priritia.rosakhutor2.network.helpers.NetworkUtils;
import su.priritia.rosakhutor2.network.observers.SimpleObserver;
import su.priritia.rosakhutor2.util.handler.DataHandler;

public class SelfChargingQRReaderFragment extends BaseFragment<FragmentQrReaderBinding> {

    private static final String TAG = SelfChargingQRReaderFragment.class.toString();
    /**
     * Ten seconds: 10 * 1000 = 10,000 ms of scanning before FAILURE is shown.
     */
    private static final long SHOW_FAILURE_STATE_DELAY = 10 * 1000;

    /**
     * A single timer serves every scan attempt, and its tasks run on the timer's own background
     * thread, not on the UI thread.
     */
    private Timer timer = new Timer();
    /**
     * Drives the note text, its colour and the border drawable through showCurrentScanState; the
     * fragment starts in SEARCHING.
     */
    private ScanState scanState = ScanState.SEARCHING;
    /**
     * True while a QR or bill request is in flight, so a second read cannot start a parallel
     * request. It is reset only on error, because success leaves the fragment.
     */
    private boolean sendRequestState = false;

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.SELF_CHARGING_QR_READER;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_qr_reader;
    }

    @Override
    protected void onCreateView(@NonNull View view) {
        // Paints the initial SEARCHING look before any scan starts; scanning itself begins in
        // onResume.
        setListeners();
        showCurrentScanState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The surface must be rebuilt before startScan on every resume, since onPause pauses it.
        surfaceRestart();
        startScan();
    }

    @Override
    public void onPause() {
        binding.camera2QRScannerView.surfacePause();
        super.onPause();
    }

    private void surfaceRestart() {
        Point globalSize = new Point();
        // getRealSize includes the system bars, so the scanner gets the full physical display
        // size.
        requireActivity().getWindowManager().getDefaultDisplay().getRealSize(globalSize);
        int rotation = requireActivity().getWindowManager().getDefaultDisplay().getRotation();
        binding.camera2QRScannerView.surfaceRestart(globalSize.x, globalSize.y, rotation);
    }

    private void setListeners() {
        binding.btBack.setOnClickListener(view -> back());
        // The retry tap only acts in FAILURE, so a tap while searching or after success does not
        // start a second timer.
        binding.qrReaderBackground.setOnClickListener(view -> {
            if (scanState == ScanState.FAILURE) {
                setScanState(ScanState.SEARCHING);
                startScan();
            }
        });
        binding.camera2QRScannerView.setScanHandler(new DataHandler<String>() {
            @Override
            public void handle(String qrCode) {
                // Null reads are ignored, so the scanner keeps running and only a real code stops
                // it.
                if (qrCode != null) {
                    handleQrCodeFound(qrCode);
                }
            }
        });
    }

    private void startScan() {
        binding.camera2QRScannerView.startScan();
        // Show the failure state if nothing has been found in time
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handleTimeOver();
            }
        }, SHOW_FAILURE_STATE_DELAY);
    }

    private void handleTimeOver() {
        // The timer can fire after the fragment is detached, when getActivity() would not be
        // usable.
        if (!isAdded()) {
            return;
        }
        // setScanState touches views, so the change is posted from the timer thread to the UI
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A code read before the delay ran out keeps its SUCCESS state instead of being
                // overwritten by FAILURE.
                if (scanState == ScanState.SUCCESS) {
                    return;
                }
                setScanState(ScanState.FAILURE);
            }
        });
    }

    private void stopScan() {
        binding.camera2QRScannerView.stopScan();
    }

    private void handleQrCodeFound(@NonNull String qrCode) {
        if (!isAdded()) {
            return;
        }
        // Scanning stops first so that no further codes arrive while the request is pending.
        stopScan();
        sendQrCode(qrCode);
        // SUCCESS is shown as soon as a code is read, before the server answers; an error
        // afterwards restarts scanning and returns to SEARCHING.
        setScanState(ScanState.SUCCESS);
    }

    private void setScanState(ScanState scanState) {
        this.scanState = scanState;
        showCurrentScanState();
    }

    private void showCurrentScanState() {
        switch (scanState) {
            case SEARCHING:
                showCurrentScanState(R.string.qr_reader_note_search,
                        R.color.blue_4a,
                        R.drawable.shape_rect_transparent_r20_stroke_w2_blue_4a,
                        View.GONE);
                break;
            case SUCCESS:
                showCurrentScanState(R.string.qr_reader_note_success,
                        R.color.green_58,
                        R.drawable.shape_rect_transparent_r20_stroke_w2_green_58,
                        View.GONE);
                break;
            case FAILURE:
                showCurrentScanState(R.string.qr_reader_note_failure,
                        R.color.red_ff,
                        R.drawable.shape_rect_transparent_r20_stroke_w2_red_ff,
                        View.VISIBLE);
                break;
        }
    }

    private void showCurrentScanState(@StringRes int scanNote,
                                      @ColorRes int colorId,
                                      @DrawableRes int drawableBg,
                                      int newFlowBlockVisibility
    ) {
        binding.tvScanNote.setText(scanNote);
        binding.tvScanNote.setTextColor(getResources().getColor(colorId));
        binding.viewCenterAreaBorder.setBackgroundResource(drawableBg);
    }

    private void sendQrCode(@NonNull String qrCode) {
        // Drops the call if a QR or bill request is already pending.
        if (sendRequestState) {
            return;
        }
        sendRequestState = true;
        ApiProvider.getInstance()
                .get(LoyaltyProgramApi.class)
                .sendQRCode(qrCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Object>(mainApiRequestHandler) {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        // Clearing the flag before startScan lets the next read send a request
                        // again.
                        sendRequestState = false;
                        setScanState(ScanState.SEARCHING);
                        startScan();
                    }

                    @Override
                    protected void onDataLoaded(@NonNull Object object) {
                        handleDataSent(R.string.qr_reader_success_message);
                    }
                });
    }

    /**
     * Sends a bill file as a multipart request instead of a QR string, under the same one-request
     * guard. On error it only restarts scanning and leaves scanState as it was.
     */
    private void sendFile(@Nullable File file) {
        if (sendRequestState) {
            return;
        }
        sendRequestState = true;
        stopScan();
        ApiProvider.getInstance()
                .get(LoyaltyProgramApi.class)
                .sendBill(NetworkUtils.getPartsFromFile(file, "file"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Object>(mainApiRequestHandler) {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        sendRequestState = false;
                        startScan();
                    }

                    @Override
                    protected void onDataLoaded(@NonNull Object object) {
                        handleDataSent(R.string.qr_reader_success_message);
                    }
                });
    }

    private void handleDataSent(@StringRes int message) {
        // The alert is shown whether or not the fragment is still added, but back() runs only
        // while it is attached.
        showGreenAlert(message);
        if (isAdded()) {
            back();
        }
    }

    private enum ScanState {
        SEARCHING,
        SUCCESS,
        FAILURE
    }
}

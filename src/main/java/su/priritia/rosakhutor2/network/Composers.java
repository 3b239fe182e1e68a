/*
 * Supplies reusable RxJava transformers that give network streams one shared policy: subscribe on
 * the io scheduler, fail an attempt after a timeout, then resubscribe a limited number of times.
 * Observable, Single and Completable each get a GET and a POST variant. The variants differ only
 * in the NetworkConstants timeout and retry values they pass to the same setup shape. Apply them
 * with compose on the request stream.
 */
package su.priritia.rosakhutor2.network;

import android.support.annotation.NonNull;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class Composers {
    public static class  Observable {
        public static <T> ObservableTransformer<T, T> setupGet(){
            return setup(NetworkConstants.Values.TIMEOUT_GET, NetworkConstants.Values.RETRIES_GET);
        }

        public static <T> ObservableTransformer<T, T> setupPost(){
            return setup(NetworkConstants.Values.TIMEOUT_POST, NetworkConstants.Values.RETRIES_POST);
        }

        /**
         * timeout comes before retry so that a timed-out attempt becomes an error, which retry
         * then resubscribes, restarting the upstream call and its timer. retry(n) allows n
         * resubscriptions: with n of 2 and a 30-second timeout, there are up to 3 attempts and
         * about 90 seconds pass before the error reaches the subscriber.
         */
        @NonNull
        private static <T> ObservableTransformer<T, T> setup(int timeoutInSeconds, int attemptsCount) {
            return observable -> observable
                    .subscribeOn(Schedulers.io())
                    .timeout(timeoutInSeconds, TimeUnit.SECONDS)
                    .retry(attemptsCount);
        }

    }
    public static class Single {
        public static <T> SingleTransformer<T, T> setupGet(){
            return setup(NetworkConstants.Values.TIMEOUT_GET, NetworkConstants.Values.RETRIES_GET);
        }

        public static <T> SingleTransformer<T, T> setupPost(){
            return setup(NetworkConstants.Values.TIMEOUT_POST, NetworkConstants.Values.RETRIES_POST);
        }

        /**
         * Same policy as the Observable version; each retry resubscribes the Single and so repeats
         * the request.
         */
        @NonNull
        private static <T> SingleTransformer<T, T> setup(int timeoutInSeconds, int attemptsCount) {
            return observable -> observable
                    .subscribeOn(Schedulers.io())
                    .timeout(timeoutInSeconds, TimeUnit.SECONDS)
                    .retry(attemptsCount);
        }

    }

    public static class Completable{
        public static CompletableTransformer setupGet(){
            return setup(NetworkConstants.Values.TIMEOUT_GET, NetworkConstants.Values.RETRIES_GET);
        }

        public static CompletableTransformer setupPost(){
            return setup(NetworkConstants.Values.TIMEOUT_POST, NetworkConstants.Values.RETRIES_POST);
        }

        /**
         * Same policy for streams that carry no value, only completion or an error.
         */
        @NonNull
        private static CompletableTransformer setup(int timeoutInSeconds, int attemptsCount) {
            return observable -> observable
                    .subscribeOn(Schedulers.io())
                    .timeout(timeoutInSeconds, TimeUnit.SECONDS)
                    .retry(attemptsCount);
        }
    }
}

package su.priritia.rosakhutor2.network;

import android.support.annotation.NonNull;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class Composers {
    public static class  Observable {
        /**
         * GET requests are treated as repeatable, so a failure or timeout is resubscribed up to 2
         * more times, giving at most 3 attempts.
         */
        public static <T> ObservableTransformer<T, T> setupGet(){
            return setup(30, 2);
        }

        /**
         * POST gets no retries so a failed request is not sent again.
         */
        public static <T> ObservableTransformer<T, T> setupPost(){
            return setup(30, 0);
        }

        @NonNull
        private static <T> ObservableTransformer<T, T> setup(int timoutInSeconds, int attemptsCount) {
            return observable -> observable
                    .subscribeOn(Schedulers.io())
                    .timeout(timoutInSeconds, TimeUnit.SECONDS)
                    .retry(attemptsCount);
        }

    }
    public static class Single {
        public static <T> SingleTransformer<T, T> setupGet(){
            return setup(30, 2);
        }

        public static <T> SingleTransformer<T, T> setupPost(){
            return setup(30, 0);
        }

        @NonNull
        private static <T> SingleTransformer<T, T> setup(int timoutInSeconds, int attemptsCount) {
            return observable -> observable
                    .subscribeOn(Schedulers.io())
                    .timeout(timoutInSeconds, TimeUnit.SECONDS)
                    .retry(attemptsCount);
        }

    }

    public static class Completable{
        public static CompletableTransformer setupGet(){
            return setup(30, 2);
        }

        public static CompletableTransformer setupPost(){
            return setup(30, 0);
        }

        @NonNull
        private static CompletableTransformer setup(int timoutInSeconds, int attemptsCount) {
            return observable -> observable
                    .subscribeOn(Schedulers.io())
                    .timeout(timoutInSeconds, TimeUnit.SECONDS)
                    .retry(attemptsCount);
        }
    }
}

/*
 * Holds a service of type T and a converter from error response bodies to ApiError, and gives
 * subclasses mappers built on that converter. Subclasses call service, compose a GET or POST
 * setup, then map results with responseData() or errors with completableMapper(). Both setters
 * must run before any subclass method, because service is dereferenced directly.
 */
package su.priritia.rosakhutor2.network.api;

import android.support.annotation.Nullable;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;

import su.priritia.rosakhutor2.network.exceptions.ApiError;
import su.priritia.rosakhutor2.network.exceptions.ApiErrorException;
import su.priritia.rosakhutor2.network.mappers.CompletableErrorMapper;
import su.priritia.rosakhutor2.network.mappers.MapResponse;

public abstract class BaseApi<T> {
    public T service;
    protected Converter<ResponseBody, ApiError> apiErrorConverter;

    public void setService(T service) {
        this.service = service;
    }

    public void setApiErrorConverter(
            Converter<ResponseBody, ApiError> apiErrorConverter) {
        this.apiErrorConverter = apiErrorConverter;
    }

    /**
     * Each call builds a new mapper over the converter held at that moment, so replacing the
     * converter later leaves chains already built unchanged.
     */
    protected <R> MapResponse<R> responseData() {
        return new MapResponse<>(apiErrorConverter);
    }

    protected Function<Throwable, CompletableSource> completableMapper() {
        return new CompletableErrorMapper(apiErrorConverter);
    }

    public Converter<ResponseBody, ApiError> getApiErrorConverter() {
        return apiErrorConverter;
    }

    /**
     * Returns an ApiErrorException only for an HttpException that has a response and an error
     * body, and only when the converter argument (not the field) parses that body. Any other case
     * gives null, including an IOException during conversion.
     */
    @Nullable
    public Exception tryConvertError(Throwable exception,
            Converter<ResponseBody, ApiError> errorConverter) {
        if (exception instanceof HttpException) {
            Response response = ((HttpException) exception).response();
            if (response != null && response.errorBody() != null) {
                try {
                    ApiError apiError = errorConverter.convert(response.errorBody());
                    return new ApiErrorException(apiError);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}

/*
 * Declares a conversion from F to T, plus a Factory base class that produces converters for
 * response bodies, request bodies and strings from a type, its annotations and a Retrofit
 * instance. Every Factory converter method returns null here, so a subclass overrides only the
 * conversions it offers. getRawType and getParameterUpperBound are static pass-throughs to Utils
 * for use by subclasses.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface Converter<F, T> {
    /**
     * The result may be null, and a failed conversion is reported by throwing IOException.
     */
    @Nullable
    T convert(F value) throws IOException;

    abstract class Factory {
        public static Class<?> getRawType(Type type) {
            return Utils.getRawType(type);
        }

        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return Utils.getParameterUpperBound(index, type);
        }

        @Nullable
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                 Retrofit retrofit) {
            return null;
        }

        @Nullable
        public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                               Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                               Retrofit retrofit) {
            return null;
        }

        @Nullable
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }
    }
}

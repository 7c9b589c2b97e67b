/*
 * Captures a generic type at runtime and wraps it as a value. The constructor canonicalizes the
 * type through Gson's internal helpers and computes its raw class and hash once. Equality, hashing
 * and toString all use that canonical form.
 */
package typeliteral;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T>{
    public TypeToken(){
        // The no-arg form reads the type argument from the subclass declaration, so it must be
        // called through a subclass such as new TypeToken<List<String>>(){}. A direct instance has
        // a plain Class superclass and throws.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        this.hash = type.hashCode();
    }
    public TypeToken(Type type){
        Objects.requireNonNull(type);
        this.type=$Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }
    @Override
    public final boolean equals(Object o){
        return o instanceof TypeToken && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }
    @Override
    public final int hashCode(){
        return hash;
    }

    @Override
    public final String toString(){
        return $Gson$Types.typeToString(type);
    }

    public final Type type;
    public final Class<? super T> rawType;
    public final int hash;
}

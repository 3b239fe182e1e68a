package com.mapbox.mapboxsdk.style.expressions;

import com.google.gson.GsonBuilder;

import java.util.Arrays;

/**
 * Stand-in for the Mapbox Maps SDK's Expression (the SDK is not served here): a style expression
 * kept as its operator and arguments, in the style specification's array form, e.g.
 * [">=", ["to-number", ["get", "point_count"]], 20]. Expressions are not evaluated here.
 */
public class Expression {

    private final String operator;
    private final Expression[] arguments;

    Expression(String operator, Expression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression literal(Number number) {
        return new Literal(number);
    }

    /** The value of the feature property named key. */
    public static Expression get(String key) {
        return new Expression("get", new Literal(key));
    }

    /** Whether the feature has the property named key. */
    public static Expression has(String key) {
        return new Expression("has", new Literal(key));
    }

    public static Expression toNumber(Expression input) {
        return new Expression("to-number", input);
    }

    public static Expression all(Expression... input) {
        return new Expression("all", input);
    }

    public static Expression gte(Expression left, Expression right) {
        return new Expression(">=", left, right);
    }

    public static Expression lt(Expression left, Expression right) {
        return new Expression("<", left, right);
    }

    public static Expression concat(Expression... input) {
        return new Expression("concat", input);
    }

    /** The array form: the operator, then each argument in its own array form. */
    public Object[] toArray() {
        Object[] array = new Object[arguments.length + 1];
        array[0] = operator;
        for (int i = 0; i < arguments.length; i++) {
            array[i + 1] = arguments[i].toValue();
        }
        return array;
    }

    Object toValue() {
        return toArray();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Expression && Arrays.deepEquals(new Object[]{toValue()}, new Object[]{((Expression) o).toValue()});
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(new Object[]{toValue()});
    }

    /** The array form as JSON. */
    @Override
    public String toString() {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(toValue());
    }

    private static final class Literal extends Expression {

        private final Object value;

        Literal(Object value) {
            super("literal");
            this.value = value;
        }

        @Override
        public Object[] toArray() {
            return new Object[]{"literal", value};
        }

        @Override
        Object toValue() {
            return value;
        }
    }
}

package com.teltetro.core;

import com.teltetro.core.util.Preconditions;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * A representation of a Java Object which encapsulates useful information about a method signature
 */
public class MethodSignature {

    /**
     * Creates a MethodSignature out of a method in the Java world.
     *
     * @param clazz
     * @param methodName
     * @param parameterTypes
     *
     * @return
     */
    public static MethodSignature createMethodSignature(Class clazz, String methodName, Class... parameterTypes) {

        return new MethodSignature(clazz, methodName, parameterTypes);

    }

    /**
     * Creates a MethodSignature out of a constructor in the Java world.
     *
     * @param clazz
     * @param parameterTypes
     * @return
     */
    public static MethodSignature createConstructorSignature(Class clazz, Class... parameterTypes) {

        // The name "<init>" is what sends the constructor into its own branch instead of a method
        // lookup.
        return createMethodSignature(clazz, "<init>", parameterTypes);

    }


    /**
     * The java class+method name signature of this method
     */
    private final String className, methodName;

    /**
     * The Java Native Interface method signature of this method
     */
    private final String methodSignature;

    /**
     * Whether or not this method is static
     */
    private final boolean isStatic;

    /**
     * Whether or not this "method" is really a constructor
     */
    private final boolean isConstructor;

    /**
     * The value that this method returns
     */
    private final ReturnValue value;

    /**
     * Whether this method is private, protected, public, or whatever
     */
    private final Visibility visibility;

    /**
     * The Proguard string representing this method.
     */
    private final String proguard;

    /**
     * Creates a new method signature for a method or constructor of the given class.
     *
     * @param clazz
     * @param constructorSig
     */
    public MethodSignature(Class clazz, String constructorSig, Class... parameterTypes) {

        // Both checks run before any reflection, so a null class or an empty name fails here
        // rather than inside the lookup.
        Preconditions.checkNotNull(clazz, "cannot create a method signature from a null class");
        Preconditions.checkNotEmpty(constructorSig, "unable to create a method signature for a null or empty method name");

        Constructor c;
        //special case constructor methods
        if ("<init>".equals(constructorSig)) {
            // Constructors are never static, and JNI names them "<init>" with a void return.
            c = getConstructor(clazz, parameterTypes);
            this.isStatic = false;
            this.isConstructor = true;

            this.methodSignature = generateJNIMethodSignature(c);
            // A constructor's value comes from the class itself, which is never primitive, so it
            // is always OBJ.
            this.value = generateReturnValueForClass(clazz);

            this.visibility = getVisibility(c.getModifiers());
        }

        //normal instance methods
        else {
            Method m = getMethod(clazz, constructorSig, parameterTypes);
            // STATIC is a single bit, so any nonzero result of the mask means the method is
            // static.
            this.isStatic = (m.getModifiers() & Modifier.STATIC) > 0;
            this.isConstructor = false;

            this.methodSignature = generateJNIMethodSignature(m);
            this.value = generateReturnValueForClass(m.getReturnType());

            this.visibility = getVisibility(m.getModifiers());
        }

        // Stored as given, so constructors keep the name "<init>".
        this.methodName = constructorSig;
        // Dots become slashes, so java.util.List is stored as java/util/List. The Proguard string
        // below must follow the branch above, because generateProguard reads visibility, isStatic
        // and isConstructor.
        this.className = clazz.getName().replace('.', '/');

        //Cache the proguard signature
        this.proguard = generateProguard(clazz, constructorSig, parameterTypes);
    }

    /**
     * Creates a signature from already known values.
     *
     * @param className
     * @param methodName
     * @param methodSignature
     * @param isStatic
     * @param isConstructor
     * @param value
     * @param visibility
     */
    protected MethodSignature(String className, String methodName, String methodSignature, boolean isStatic, boolean isConstructor, ReturnValue value, Visibility visibility) {

        // Nothing is looked up or checked here; every value, including nulls, is stored exactly as
        // passed.
        this.visibility = visibility;
        this.className = className;
        this.methodName = methodName;
        this.methodSignature = methodSignature;
        this.isStatic = isStatic;
        this.value = value;
        this.isConstructor = isConstructor;

        //If this ctor is called, don't produce a Proguard string
        this.proguard = null;
    }

    /**
     * Looks up the matching constructor. First looks for public constructors and then move on to nonpublic ones if not found
     *
     * @param clazz
     * @param methodSignature
     * @return
     */
    private static Constructor getConstructor(Class clazz, Class[] methodSignature) {
        Constructor c = null;

        try {
            // getConstructor finds only public constructors; the declared lookup below also covers
            // private, protected and package ones on this class.
            c = clazz.getConstructor(methodSignature);
        } catch (NoSuchMethodException e) {
            //Do nothing
        }

        try {
            if (c == null) {
                c = clazz.getDeclaredConstructor(methodSignature);
            }
        } catch (NoSuchMethodException e) {
            //Do nothing
        }

        if (c == null) {
            throw new IllegalArgumentException("failed to find any constructor with arguments " + Arrays.toString(methodSignature) + " for class " + clazz.getName());
        } else {
            return c;
        }
    }

    /**
     * Looks up the matching method. First looks for public methods and then move on to nonpublic ones if not found
     *
     * @param clazz
     * @param name
     * @param methodSignature
     * @return
     */
    private static Method getMethod(Class clazz, String name, Class[] methodSignature) {
        Method m = null;

        try {
            // getMethod sees public methods, including inherited ones. getDeclaredMethod below
            // sees any visibility but only methods declared on this class, so a non-public
            // inherited method is never found.
            m = clazz.getMethod(name, methodSignature);
        } catch (NoSuchMethodException e) {
            //Do nothing
        }

        try {
            if (m == null) {
                m = clazz.getDeclaredMethod(name, methodSignature);
            }
        } catch (NoSuchMethodException e) {
            //Do nothing
        }

        if (m == null) {
            throw new IllegalArgumentException("failed to find any method named " + name + " on class " + clazz.getName() + " with arguments " + Arrays.toString(methodSignature));
        } else {
            return m;
        }

    }

    @Override
    public boolean equals(Object other) {

        boolean checksOut = true;

        // Only the exact same runtime class can match, so a subclass instance never equals a base
        // instance.
        if (other != null && other.getClass() == this.getClass()) {
            MethodSignature casted = (MethodSignature) other;
            final boolean visibilityCheck = this.visibility == casted.visibility;
            final boolean classCheck = this.className == null ? false : this.className.equals(casted.getClassName());
            final boolean methodCheck = this.methodName == null ? false : this.methodName.equals(casted.getMethodName());
            final boolean methodSigs = this.methodSignature == null ? false : this.methodSignature.equals(casted.getMethodSignature());
            final boolean staticCheck = (this.isStatic ^ casted.isStatic()) == false;
            final boolean returnValCheck = this.value.ordinal() == casted.getValue().ordinal();
            final boolean constructorCheck = (this.isConstructor ^ casted.isConstructor()) == false;

            checksOut = visibilityCheck && classCheck && methodCheck && methodSigs && staticCheck && returnValCheck && constructorCheck;
        } else {
            checksOut = false;
        }

        return checksOut;
    }

    private Visibility getVisibility(int modifier) {

        // A member with none of the three modifiers gets PACKAGE.
        return Modifier.isPrivate(modifier) ? Visibility.PRIVATE :
                Modifier.isProtected(modifier) ? Visibility.PROTECTED :
                        Modifier.isPublic(modifier) ? Visibility.PUBLIC :
                                Visibility.PACKAGE;
    }

    @Override
    public String toString() {

        StringBuilder rslt = new StringBuilder();
        rslt.append(this.visibility.value).append(' ');
        rslt.append(this.isStatic ? "static" : "instance").append(' ');
        rslt.append(this.isConstructor ? "constructor " : " ");
        rslt.append(this.value.name()).append(' ');
        rslt.append(this.className).append(' ');
        rslt.append(this.methodName).append(' ');
        rslt.append(this.methodSignature);

        return rslt.toString();
    }

    /**
     * Generates this method's Proguard representation.
     *
     * @return
     */
    private String generateProguard(Class clazz, String methodName, Class... parameterTypes) {
        StringBuilder sb = new StringBuilder();
        // PACKAGE has an empty value, so a package-private member's string starts with a single
        // space.
        sb.append(this.visibility.value).append(' ');

        if (isStatic) {
            sb.append("static ");
        }

        // Example for a static String.valueOf(int): "public static java.lang.String
        // valueOf(int);\n".
        if (!isConstructor) {
            //Only get the method if we actually need the return type
            //Constructors.. don't have return types
            outputProguardType(sb, getMethod(clazz, methodName, parameterTypes).getReturnType());

            sb.append(" ");
        }

        sb.append(methodName);

        sb.append("(");

        boolean first = true;

        // Parameters are joined with a comma and a space; an empty list yields "name();".
        for (Class param : parameterTypes) {
            if (first) {
                first = false;
            } else {
                sb.append(", ");
            }

            outputProguardType(sb, param);
        }

        sb.append(");\n");

        return sb.toString();
    }

    private void outputProguardType(StringBuilder sb, Class clazz) {
        // Arrays print as the component type plus "[]", so String[] becomes "java.lang.String[]"
        // and int[] becomes "int[]".
        if (clazz.isArray()) {
            sb.append(clazz.getComponentType().getName());
            sb.append("[]");
        } else {
            sb.append(clazz.getName());
        }
    }

    /**
     * Gets the proguard generated string generated in the constructor.
     *
     * @return
     */
    public String getProguard() {
        // Null when the instance came from the protected constructor that takes precomputed
        // values.
        return proguard;
    }

    @Override
    public int hashCode() {

        return Arrays.hashCode(new Object[]{visibility, className, methodName, methodSignature, isStatic, value, isConstructor});
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getMethodSignature() {
        return methodSignature;
    }

    public boolean isStatic() {
        return isStatic;
    }

    public boolean isConstructor() {
        return isConstructor;
    }

    public ReturnValue getValue() {
        return value;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    /////////// BEGIN JNI METHOD SIGNATURE GENERATION //////////////

    private static String generateJNIMethodSignature(Method m) {
        return generateJNIMethodSignature(m.getParameterTypes(), m.getReturnType(), false);
    }

    private static String generateJNIMethodSignature(Constructor c) {

        // The declaring class only fills the argument; the constructor flag makes the return part
        // "V".
        return generateJNIMethodSignature(c.getParameterTypes(), c.getDeclaringClass(), true);
    }

    /**
     * Example: parameters (String, long[]) returning int give "(Ljava/lang/String;[J)I".
     */
    private static String generateJNIMethodSignature(Class[] argTypes, Class returnType, boolean constructor) {
        StringBuilder rslt = new StringBuilder();
        rslt.append('(');

        for (Class c : argTypes) {
            rslt.append(generateTypeStringForClass(c));
        }

        rslt.append(')');

        if (constructor) {
            rslt.append('V');
        } else {
            rslt.append(generateTypeStringForClass(returnType));
        }

        return rslt.toString();
    }

    public static String generateTypeStringForClass(Class c) {

        String type;
        if (!c.isPrimitive()) {
            //if array then handle some other way
            if (c.isArray()) {
                // An array's getName is already in descriptor form, such as "[J" or
                // "[Ljava.lang.String;", so only the dots need replacing.
                type = c.getName().replace(".", "/");
            } else {
                type = "L" + c.getName().replace(".", "/") + ";";
            }
        } else {
            // These are the standard JNI codes for the primitives and void; long is "J" and
            // boolean is "Z".
            if (c == boolean.class) {
                type = "Z";
            } else if (c == byte.class) {
                type = "B";
            } else if (c == char.class) {
                type = "C";
            } else if (c == short.class) {
                type = "S";
            } else if (c == int.class) {
                type = "I";
            } else if (c == long.class) {
                type = "J";
            } else if (c == float.class) {
                type = "F";
            } else if (c == double.class) {
                type = "D";
            } else if (c == void.class) {
                type = "V";
            } else {
                throw new IllegalArgumentException("unknown class " + c.getName());
            }
        }

        return type;
    }

    private static ReturnValue generateReturnValueForClass(Class c) {

        ReturnValue value;
        // Arrays and boxed types are not primitive, so they also map to OBJ.
        if (!c.isPrimitive()) {
            value = ReturnValue.OBJ;
        } else {
            if (c == boolean.class) {
                value = ReturnValue.BOOLEAN;
            } else if (c == byte.class) {
                value = ReturnValue.BYTE;
            } else if (c == char.class) {
                value = ReturnValue.CHAR;
            } else if (c == short.class) {
                value = ReturnValue.SHORT;
            } else if (c == int.class) {
                value = ReturnValue.INT;
            } else if (c == long.class) {
                value = ReturnValue.LONG;
            } else if (c == float.class) {
                value = ReturnValue.FLOAT;
            } else if (c == double.class) {
                value = ReturnValue.DOUBLE;
            } else if (c == void.class) {
                value = ReturnValue.VOID;
            } else {
                throw new IllegalArgumentException("unknown class " + c.getName());
            }
        }

        return value;
    }

    /////////////// BEGIN NATIVE METHODS ////////////////////////////

    /**
     * Hooks up native methods.
     */
    public static void initNativePeering() {
        // Call this before native code needs the enum classes, as NativeInitializer.initAll does
        // first.
        initialize(ReturnValue.class, Visibility.class);
    }

    private static native void initialize(Class returnValueClass, Class visibilityClass);

    /**
     * Denotes which primitive type is returned from a function
     */
    public enum ReturnValue {
        /**
         * fromInt and equals rely on ordinals, so reordering these constants changes which integer
         * stands for which type. generateReturnValueForClass never yields UNKNOWN.
         */
        UNKNOWN,
        VOID,
        OBJ,
        BOOLEAN,
        BYTE,
        CHAR,
        SHORT,
        INT,
        LONG,
        FLOAT,
        DOUBLE;

        /**
         * Cached once because values() returns a new array on every call.
         */
        private static final ReturnValue[] values = ReturnValue.values();
        /**
         * There are eleven constants, so valid ordinals run from 0 to 10.
         */
        public static final int size = values.length;

        /**
         * Gets a ReturnValue enum based off of a provided integer ordinal.
         *
         * @param i
         * @return
         */
        public static ReturnValue fromInt(int i) {
            // An index outside 0 to size - 1 throws ArrayIndexOutOfBoundsException.
            return values[i];
        }
    }

    /**
     * An enum representing the possible values for method visibility.
     */
    public enum Visibility {
        /**
         * fromInt indexes by ordinal: PRIVATE is 0, PROTECTED 1, PACKAGE 2 and PUBLIC 3, and any
         * other value throws.
         */
        PRIVATE("private"),
        PROTECTED("protected"),
        PACKAGE(""),
        PUBLIC("public"),;

        private final static Visibility[] values = values();

        /**
         * Gets a visibility enum from a provided integer representation.
         *
         * @param i
         * @return
         */
        public static Visibility fromInt(int i) {
            return values[i];
        }

        final String value;


        Visibility(String value) {
            this.value = value;
        }

        /**
         * Gets the value associated with this Visibility level.
         * @return
         */
        public String getValue(){
            return this.value;
        }
    }
}

/*
 * Stand-in for the Thrift-generated code behind the messaging SDK's sync structs (not in the
 * tree): one base that reads and writes a struct's fields by their ids and types with any
 * TProtocol, so each struct only declares its fields and typed accessors.
 */
package com.calroto.transport.thrift;

import org.apache.thrift.TBase;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ThriftStruct<T extends ThriftStruct<T>> implements TBase<T, ThriftStruct.Field> {

    /** A field: its id, name, wire type and, for containers, element type (map: value type). */
    public static final class Field implements TFieldIdEnum {
        final short id;
        final String name;
        final byte type;
        final byte elementType;
        /** Struct or enum class of the value or elements, else null. */
        final Class<?> valueClass;

        public Field(int id, String name, byte type, byte elementType, Class<?> valueClass) {
            this.id = (short) id;
            this.name = name;
            this.type = type;
            this.elementType = elementType;
            this.valueClass = valueClass;
        }

        public Field(int id, String name, byte type) {
            this(id, name, type, TType.STOP, null);
        }

        @Override
        public short getThriftFieldId() {
            return id;
        }

        @Override
        public String getFieldName() {
            return name;
        }
    }

    private final TreeMap<Short, Object> values = new TreeMap<>();

    protected abstract Field[] fields();

    protected Object get(int id) {
        return values.get((short) id);
    }

    protected void set(int id, Object value) {
        if (value == null) {
            values.remove((short) id);
        } else {
            values.put((short) id, value);
        }
    }

    protected boolean has(int id) {
        return values.containsKey((short) id);
    }

    @Override
    public Field fieldForId(int id) {
        for (Field field : fields()) {
            if (field.id == id) return field;
        }
        return null;
    }

    @Override
    public boolean isSet(Field field) {
        return has(field.id);
    }

    @Override
    public Object getFieldValue(Field field) {
        return get(field.id);
    }

    @Override
    public void setFieldValue(Field field, Object value) {
        set(field.id, value);
    }

    @Override
    public void clear() {
        values.clear();
    }

    // Copies only the value map, so nested structs, lists, sets, maps and byte arrays are shared
    // with the original; Thrift-generated deepCopy copies each of these as well.
    @Override
    public TBase<T, Field> deepCopy() {
        try {
            T copy = (T) getClass().newInstance();
            ((ThriftStruct<T>) copy).values.putAll(values);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Orders structs by their toString text, unlike Thrift-generated structs, which compare field
    // by field in id order.
    @Override
    public int compareTo(T other) {
        return toString().compareTo(other.toString());
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && values.equals(((ThriftStruct) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + values;
    }

    @Override
    public void read(TProtocol in) throws TException {
        in.readStructBegin();
        while (true) {
            TField wire = in.readFieldBegin();
            if (wire.type == TType.STOP) break;
            Field field = fieldForId(wire.id);
            if (field == null || field.type != wire.type) {
                TProtocolUtil.skip(in, wire.type);
            } else {
                set(field.id, readValue(in, field.type, field.valueClass));
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
    }

    @Override
    public void write(TProtocol out) throws TException {
        out.writeStructBegin(new TStruct(getClass().getSimpleName()));
        for (Field field : fields()) {
            Object value = get(field.id);
            if (value == null) continue;
            out.writeFieldBegin(new TField(field.name, field.type, field.id));
            writeValue(out, field.type, field.elementType, value);
            out.writeFieldEnd();
        }
        out.writeFieldStop();
        out.writeStructEnd();
    }

    private Object readValue(TProtocol in, byte type, Class<?> valueClass) throws TException {
        switch (type) {
            case TType.BOOL: return in.readBool();
            case TType.I32:
                int number = in.readI32();
                return valueClass != null && valueClass.isEnum() ? enumFor(valueClass, number) : number;
            case TType.I64: return in.readI64();
            case TType.STRING:
                if (valueClass == byte[].class) return toBytes(in.readBinary());
                return valueClass == ByteBuffer.class ? in.readBinary() : in.readString();
            case TType.STRUCT:
                try {
                    ThriftStruct struct = (ThriftStruct) valueClass.newInstance();
                    struct.read(in);
                    return struct;
                } catch (ReflectiveOperationException e) {
                    throw new TException(e);
                }
            case TType.LIST: {
                TList list = in.readListBegin();
                List items = new ArrayList(list.size);
                for (int i = 0; i < list.size; i++) items.add(readValue(in, list.elemType, valueClass));
                in.readListEnd();
                return items;
            }
            case TType.SET: {
                TSet set = in.readSetBegin();
                LinkedHashSet items = new LinkedHashSet();
                for (int i = 0; i < set.size; i++) items.add(readValue(in, set.elemType, valueClass));
                in.readSetEnd();
                return items;
            }
            case TType.MAP: {
                TMap map = in.readMapBegin();
                Map items = new HashMap();
                for (int i = 0; i < map.size; i++) {
                    Object key = readValue(in, map.keyType, null);
                    items.put(key, readValue(in, map.valueType, valueClass));
                }
                in.readMapEnd();
                return items;
            }
            default:
                TProtocolUtil.skip(in, type);
                return null;
        }
    }

    private void writeValue(TProtocol out, byte type, byte elementType, Object value) throws TException {
        switch (type) {
            case TType.BOOL: out.writeBool((Boolean) value); break;
            case TType.I32:
                out.writeI32(value instanceof TEnum ? ((TEnum) value).getValue() : (Integer) value);
                break;
            case TType.I64: out.writeI64((Long) value); break;
            case TType.STRING:
                if (value instanceof byte[]) out.writeBinary(ByteBuffer.wrap((byte[]) value));
                else if (value instanceof ByteBuffer) out.writeBinary((ByteBuffer) value);
                else out.writeString((String) value);
                break;
            case TType.STRUCT: ((ThriftStruct) value).write(out); break;
            case TType.LIST:
                out.writeListBegin(new TList(elementType, ((Collection) value).size()));
                for (Object item : (Collection) value) writeValue(out, elementType, TType.STOP, item);
                out.writeListEnd();
                break;
            case TType.SET:
                out.writeSetBegin(new TSet(elementType, ((Collection) value).size()));
                for (Object item : (Collection) value) writeValue(out, elementType, TType.STOP, item);
                out.writeSetEnd();
                break;
            case TType.MAP:
                Map<?, ?> map = (Map) value;
                // Keys are always written as strings, whereas Thrift-generated code writes the
                // map's declared key type.
                out.writeMapBegin(new TMap(TType.STRING, elementType, map.size()));
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    out.writeString((String) entry.getKey());
                    writeValue(out, elementType, TType.STOP, entry.getValue());
                }
                out.writeMapEnd();
                break;
            default:
                throw new TException("Unsupported type " + type);
        }
    }

    private static Object enumFor(Class<?> enumClass, int number) {
        for (Object constant : enumClass.getEnumConstants()) {
            if (((TEnum) constant).getValue() == number) return constant;
        }
        return null;
    }

    private static byte[] toBytes(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }
}

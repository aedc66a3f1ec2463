package pl.sytatec.truefootball2.Helpers;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import java.lang.reflect.Field;
import java.util.EnumMap;
import java.util.Map;

/**
 * Kryo cannot build an EnumMap without its key type, so this writes the key enum class, the size
 * and then every key and value.
 */
public class EnumMapSerializer extends Serializer<EnumMap> {

	public EnumMapSerializer() {
	}

	@Override
	public void write(Kryo kryo, Output output, EnumMap map) {
		kryo.writeClass(output, getKeyType(map));
		output.writeInt(map.size(), true);
		for (Object o : map.entrySet()) {
			Map.Entry entry = (Map.Entry) o;
			kryo.writeClassAndObject(output, entry.getKey());
			kryo.writeClassAndObject(output, entry.getValue());
		}
	}

	@Override
	public EnumMap read(Kryo kryo, Input input, Class<EnumMap> type) {
		Class keyType = kryo.readClass(input).getType();
		EnumMap map = new EnumMap(keyType);
		kryo.reference(map);
		int size = input.readInt(true);
		for (int i = 0; i < size; i++) {
			Enum key = (Enum) kryo.readClassAndObject(input);
			map.put(key, kryo.readClassAndObject(input));
		}
		return map;
	}

	/**
	 * An empty map has no key to ask, so its private keyType field is read.
	 */
	static Class getKeyType(EnumMap map) {
		if (!map.isEmpty()) {
			return ((Enum) map.keySet().iterator().next()).getDeclaringClass();
		}
		try {
			Field field = EnumMap.class.getDeclaredField("keyType");
			field.setAccessible(true);
			return (Class) field.get(map);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}

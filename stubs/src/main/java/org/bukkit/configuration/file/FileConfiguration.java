// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

/** YAML settings; a path is the keys joined by dots. */
public class FileConfiguration {

	private final Map<String, Object> root;

	public FileConfiguration(Map<String, Object> root) {
		this.root = root;
	}

	public Object get(String path) {
		Object at = root;
		for (String key : path.split("\\.")) {
			at = at instanceof Map ? ((Map<?, ?>) at).get(key) : null;
		}
		return at;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public String getString(String path) {
		Object v = get(path);
		return v == null ? null : v.toString();
	}

	public int getInt(String path) {
		Object v = get(path);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public double getDouble(String path) {
		Object v = get(path);
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/** Sets the value at path; null removes it. */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> at = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(at.get(keys[i]) instanceof Map)) {
				at.put(keys[i], new LinkedHashMap<String, Object>());
			}
			at = (Map<String, Object>) at.get(keys[i]);
		}
		if (value == null) {
			at.remove(keys[keys.length - 1]);
		} else {
			at.put(keys[keys.length - 1], value);
		}
	}
}

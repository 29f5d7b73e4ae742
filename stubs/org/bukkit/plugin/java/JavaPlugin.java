// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;
import lombok.SneakyThrows;
import org.bukkit.*;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private final Path configFile = Path.of("plugins", getClass().getSimpleName(), "config.yml");

	public Server getServer() { return Bukkit.getServer(); }

	@SneakyThrows
	public void saveDefaultConfig() {
		if (Files.exists(configFile)) return;
		Files.createDirectories(configFile.getParent());
		Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
	}

	@SneakyThrows
	public Config getConfig() { return new Config(new Yaml().load(Files.readString(configFile))); }

	/** The settings, read by dotted path. */
	public record Config(Map<String, Object> root) {
		private Object get(String path) {
			Object value = root;
			for (String key : path.split("\\.")) value = ((Map<?, ?>) value).get(key);
			return value;
		}

		public String getString(String path) { return (String) get(path); }

		/**
		 * A missing key throws; Bukkit returns false here and 0 from getInt.
		 */
		public boolean getBoolean(String path) { return (Boolean) get(path); }

		public int getInt(String path) { return (Integer) get(path); }

		@SuppressWarnings("unchecked")
		public List<String> getStringList(String path) { return (List<String>) get(path); }
	}
}

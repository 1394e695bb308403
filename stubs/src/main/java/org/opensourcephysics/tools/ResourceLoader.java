// Stand-in for the simulation framework: finds resources on the class path, directly or under the search paths.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<String>();

	public static void addSearchPath(String _path) { searchPaths.add(_path); }
	public static void addAppletSearchPath(String _path) { addSearchPath(_path); }

	/** The resource of that name, or null */
	public static URL getResource(String _name) {
		List<String> names = new ArrayList<String>();
		names.add(_name);
		for (String path : searchPaths) names.add(path+"/"+_name);
		for (String name : names) {
			// Searches the class path only, unlike the framework's loader, which also reads files.
			URL url = ResourceLoader.class.getClassLoader().getResource(name.replace("/./","/").replaceAll("/+","/").replaceFirst("^[./]+",""));
			if (url!=null) return url;
		}
		return null;
	}
}

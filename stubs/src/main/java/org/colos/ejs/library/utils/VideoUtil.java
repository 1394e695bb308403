// Stand-in for the simulation framework: the video tool, which records nothing here.
package org.colos.ejs.library.utils;

public class VideoUtil {
}

// Stand-in for the ad SDK's manager, which no registry serves: the activities only declare a field of this type.
package com.aldalio.util;

public class AdManager {
}

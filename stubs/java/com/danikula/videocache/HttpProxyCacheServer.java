// Stand-in for com.danikula.videocache.HttpProxyCacheServer (AndroidVideoCache, served in no version
// here): the cache type AudioSource.getCache() returns. The code calls none of its members.
package com.danikula.videocache;

public class HttpProxyCacheServer {
}

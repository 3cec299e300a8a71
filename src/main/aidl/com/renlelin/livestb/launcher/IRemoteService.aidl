// The launcher app's bound service (action "LiveSTBRemoteService"). The app only binds to it and
// keeps the handle; it calls no method on it.
package com.renlelin.livestb.launcher;

interface IRemoteService {
}

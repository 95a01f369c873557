// Stand-in for a class of myTarget (com.my.target.common.menu.MenuAction; not served by the registries here) that the
// program's merged callback classes implement or call. The stand-in SDK never creates these
// objects, so the calls that reach them do nothing.
package com.my.target.common.menu;

public class MenuAction {
}

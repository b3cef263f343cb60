// Stand-in for the stark user-system UI's page template types.
package com.stark.usersysui.lib.base;

public enum UsuTemplateType {
    TYPE_1,
    TYPE_2
}

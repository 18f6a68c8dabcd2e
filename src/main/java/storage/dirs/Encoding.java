/*
 * Two encoding choices: base 64 and hexadecimal.
 */
package storage.dirs;

public enum Encoding {
    BASE_64,
    HEX
}

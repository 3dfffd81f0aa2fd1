#!/usr/bin/env python3
"""Swaps two resource type ids of the app package (0x7f) in the resource apk and the generated R.java files.

The code's numeric resource ids put anim at type 0x01 and attr at 0x04; Debian's aapt (v1) insists that attr is
the first type. res/values/public.xml therefore pins anim at 0x04 and attr at 0x01, and this step swaps the two
afterwards: the type ids of the typeSpec/type chunks and the names in the package's type string pool, every
reference in resources.arsc (values, bag parents and keys) and in the compiled XML files (resource maps and
attribute values), and the hex ids in R.java.
usage: swap-types.py <resources.ap_> <generated R dir> [A B]"""
import os, re, struct, sys, zipfile

AP, GEN = sys.argv[1], sys.argv[2]
A, B = (int(sys.argv[3], 0), int(sys.argv[4], 0)) if len(sys.argv) > 4 else (0x01, 0x04)
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def sw(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (A, B):
        return (v & 0xff00ffff) | ((B if (v >> 16) & 0xff == A else A) << 16)
    return v


def fix_word(buf, off):
    struct.pack_into('<I', buf, off, sw(struct.unpack_from('<I', buf, off)[0]))


def fix_value(buf, off):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in REF_TYPES:
        fix_word(buf, off + 4)


def fix_type_chunk(buf, off):  # ResTable_type
    hsize, size = struct.unpack_from('<HI', buf, off + 2)
    buf[off + 8] = {A: B, B: A}.get(buf[off + 8], buf[off + 8])
    flags = buf[off + 9]
    count, start = struct.unpack_from('<II', buf, off + 12)
    if flags & 0x01:  # FLAG_SPARSE: u16 index + u16 offset/4 pairs
        offs = [struct.unpack_from('<H', buf, off + hsize + 4 * i + 2)[0] * 4 for i in range(count)]
    else:
        wide = not (flags & 0x02)  # FLAG_OFFSET16 keeps u16 offsets/4
        offs = [struct.unpack_from('<I', buf, off + hsize + 4 * i)[0] for i in range(count)] if wide else \
            [(lambda o: 0xffffffff if o == 0xffff else o * 4)(struct.unpack_from('<H', buf, off + hsize + 2 * i)[0])
             for i in range(count)]
    for eo in offs:
        if eo == 0xffffffff:
            continue
        e = off + start + eo
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0008:  # FLAG_COMPACT: the value sits in the entry itself
            if (eflags >> 8) in REF_TYPES:
                fix_word(buf, e + 4)
        elif eflags & 0x0001:  # map entry: parent, count, then (name, Res_value) pairs
            fix_word(buf, e + 8)
            n = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                fix_word(buf, m)
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + esize)


def swap_pool_strings(buf, off, i, j):  # swaps the offsets of strings i and j of a string pool
    hsize = struct.unpack_from('<H', buf, off + 2)[0]
    oi, oj = off + hsize + 4 * i, off + hsize + 4 * j
    vi, vj = struct.unpack_from('<I', buf, oi)[0], struct.unpack_from('<I', buf, oj)[0]
    struct.pack_into('<I', buf, oi, vj)
    struct.pack_into('<I', buf, oj, vi)


def fix_arsc(buf):
    hsize = struct.unpack_from('<H', buf, 2)[0]
    off = hsize
    while off < len(buf):
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0200 and struct.unpack_from('<I', buf, off + 8)[0] == 0x7f:  # the app package
            type_strings = struct.unpack_from('<I', buf, off + 268)[0]
            swap_pool_strings(buf, off + type_strings, A - 1, B - 1)
            p = off + chsize
            while p < off + csize:
                t, h, s = struct.unpack_from('<HHI', buf, p)
                if t == 0x0202:  # typeSpec
                    buf[p + 8] = {A: B, B: A}.get(buf[p + 8], buf[p + 8])
                elif t == 0x0201:
                    fix_type_chunk(buf, p)
                p += s
        off += csize


def fix_xml(buf):
    off = struct.unpack_from('<H', buf, 2)[0]
    while off < len(buf):
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0180:  # resource map
            for p in range(off + chsize, off + csize, 4):
                fix_word(buf, p)
        elif ctype == 0x0102:  # start element: attributes follow the ResXMLTree_attrExt
            ext = off + chsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for k in range(acount):
                fix_value(buf, ext + astart + k * asize + 12)
        off += csize


def main():
    tmp = AP + '.tmp'
    with zipfile.ZipFile(AP) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == 'resources.arsc':
                fix_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                fix_xml(data)
            zout.writestr(info, bytes(data))
    os.replace(tmp, AP)
    pat = re.compile(r'0x7f(%02x|%02x)([0-9a-f]{4})' % (A, B))
    for d, _, files in os.walk(GEN):
        for f in files:
            if f == 'R.java':
                p = os.path.join(d, f)
                s = pat.sub(lambda m: '0x7f%02x%s' % (B if int(m.group(1), 16) == A else A, m.group(2)), open(p).read())
                open(p, 'w').write(s)


main()

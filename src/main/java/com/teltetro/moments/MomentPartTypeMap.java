package com.teltetro.moments;

import com.google.c.fa;

final class MomentPartTypeMap implements fa {
}

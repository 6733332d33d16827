package com.teltetro.moments;

import com.google.c.fr;

public  interface ParticipantOrBuilder extends
        fr {

}
